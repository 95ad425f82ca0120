import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build tool for the resource step (run by gen-r.sh):
 *   macros DIR...            inline each res dir's {@code <macro>} definitions (Debian's aapt2 predates them)
 *   libr R.txt OUT AARRES    write each library's R class from the names in its own R.txt, with the linked values
 *   config MANIFEST APK PKG OUT   write com/android/tools/test_config.properties for Robolectric
 */
public class ResTool {
    public static void main(String[] a) throws IOException {
        switch (a[0]) {
            case "macros": for (int i = 1; i < a.length; i++) macros(Paths.get(a[i])); break;
            case "libr": libr(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3])); break;
            case "config": config(a[1], a[2], a[3], Paths.get(a[4])); break;
            default: throw new IllegalArgumentException(a[0]);
        }
    }

    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void macros(Path res) throws IOException {
        Map<String, String> defs = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String t = Files.readString(f, StandardCharsets.UTF_8);
            if (!t.contains("<macro ")) continue;
            Matcher m = MACRO.matcher(t);
            while (m.find()) defs.put(m.group(1), m.group(2).trim());
            Files.writeString(f, MACRO.matcher(t).replaceAll(""), StandardCharsets.UTF_8);
        }
        if (defs.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String t = Files.readString(f, StandardCharsets.UTF_8);
            if (!t.contains("@macro/")) continue;
            Matcher m = use.matcher(t);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(defs.getOrDefault(m.group(1), m.group(0))));
            m.appendTail(b);
            Files.writeString(f, b.toString(), StandardCharsets.UTF_8);
        }
    }

    /** R.txt line: "int type name value" or "int[] styleable name { v, v }". */
    static Map<String, String> symbols(Path rtxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String l : Files.readAllLines(rtxt)) {
            String[] p = l.trim().split(" ", 4);
            if (p.length == 4) m.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        return m;
    }

    static void libr(Path appR, Path out, Path aarRes) throws IOException {
        Map<String, String> linked = symbols(appR);
        Pattern pkgRe = Pattern.compile("package=\"([^\"]+)\"");
        Set<String> done = new HashSet<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(aarRes)) { dirs = s.sorted().collect(Collectors.toList()); }
        for (Path d : dirs) {
            Path rtxt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man) || Files.size(rtxt) == 0) continue;
            Matcher pm = pkgRe.matcher(Files.readString(man));
            if (!pm.find() || !done.add(pm.group(1)) || pm.group(1).equals("com.welsatia")) continue;
            String pkg = pm.group(1);
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : symbols(rtxt).keySet()) {
                String v = linked.get(key);
                if (v == null) continue;
                String[] p = key.split(" ");
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                     .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ")
                     .append(p[0].equals("int[]") ? "new int[]" + v : v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            src.append("}\n");
            Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src.toString());
        }
    }

    static void config(String manifest, String apk, String pkg, Path out) throws IOException {
        Path f = out.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + pkg + "\n");
    }
}
