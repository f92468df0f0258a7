// Links the Scala.js IR on a classpath into JavaScript for Node.js, run by the build with the
// Scala 2.12 linker. Arguments: the output folder, the classpath, then the main objects; each
// object's main(args) starts its own <output folder>/<object>/main.js.
import java.io.File
import java.nio.file.{Files, Paths}
import scala.concurrent.Await
import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.duration.Duration
import org.scalajs.linker.{PathIRContainer, PathOutputDirectory, StandardImpl}
import org.scalajs.linker.interface.{ModuleInitializer, StandardConfig}
import org.scalajs.logging.{Level, ScalaConsoleLogger}

val classpath = args(1).split(File.pathSeparator).toSeq.map(Paths.get(_))
val linker    = StandardImpl.linker(StandardConfig())
val irFiles = Await.result(
  PathIRContainer.fromClasspath(classpath).flatMap { case (containers, _) =>
    StandardImpl.irFileCache().newCache.cached(containers)
  },
  Duration.Inf
)
for (main <- args.drop(2)) {
  val output = Files.createDirectories(Paths.get(args(0), main))
  val initializer = ModuleInitializer.mainMethodWithArgs(main, "main")
  Await.result(
    linker.link(irFiles, Seq(initializer), PathOutputDirectory(output), new ScalaConsoleLogger(Level.Warn)),
    Duration.Inf
  )
}
