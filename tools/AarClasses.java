import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Build tool: expands classes.jar and libs/*.jar of every .aar in args[0] into directory args[1] (first writer wins). */
public class AarClasses {
    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]);
        Files.createDirectories(out);
        if (!Files.isDirectory(in)) return;
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(in, "*.aar")) {
            for (Path aar : aars) {
                try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) expand(z, out);
                    }
                }
            }
        }
    }

    static void expand(InputStream jar, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(jar);   // not closed: it wraps the outer stream
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path t = out.resolve(n).normalize();
            if (!t.startsWith(out) || Files.exists(t)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(z, t);
        }
    }
}
