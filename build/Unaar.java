// Unpacks AAR files: each one into OUT/<name>/ (its res/ and AndroidManifest.xml, for aapt), and the classes of its
// classes.jar and libs/*.jar into CLASSES (never over a class already there; of META-INF only Kotlin's module files).
// The res is normalised for Debian's aapt (v1, API 29): format-less android: attrs, <id> as <item type="id">,
// and forward @id/ references in layouts as @+id/.
// Usage: java Unaar.java AAR_DIR OUT_DIR CLASSES_DIR
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.zip.*;

public class Unaar {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), out = Paths.get(args[1]), classes = Paths.get(args[2]);
        File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        if (files == null) return;
        for (File aar : files) {
            Path dir = out.resolve(aar.getName().replaceAll("\\.aar$", ""));
            try (ZipInputStream zin = new ZipInputStream(new FileInputStream(aar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    String name = e.getName();
                    byte[] data = zin.readAllBytes();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unjar(data, classes);
                    } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml")) {
                        write(dir.resolve(name), normalise(name, data));
                    }
                }
            }
        }
    }

    static void unjar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Kotlin needs the .kotlin_module files to find top-level functions.
                if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
                Path target = classes.resolve(e.getName());
                byte[] data = zin.readAllBytes();
                if (!Files.exists(target)) write(target, data);
            }
        }
    }

    static byte[] normalise(String name, byte[] data) {
        if (!name.endsWith(".xml")) return data;
        String s = new String(data, StandardCharsets.UTF_8);
        if (name.matches("res/values[^/]*/.*")) {
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"", "<attr name=\"$1\"")
                 .replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                 .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        } else if (name.matches("res/layout[^/]*/.*")) {
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static void write(Path target, byte[] data) throws IOException {
        Files.createDirectories(target.getParent());
        Files.write(target, data);
    }
}
