/*
 * Main runs the steps in an order the later ones rely on. Unpacking fills the per-AAR caches under
 * target/android/aar. The link reads those caches, writes target/android/R.txt and fills the
 * static pinned map through writeStableIds. Both the id check and the library R writer then read
 * that R.txt, and the check also reads pinned. Every method resolves its paths from the static
 * base, target and android fields that main sets first. Only main AARs come back as Lib records
 * and get linked; test AARs add their classes to test-classes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
 * puts each AAR's classes on the class path, links the resources with aapt2 (ids pinned to
 * ResourceIds.java), writes the R classes, copies the sources that are in the build to
 * target/src, and writes Robolectric's test_config.properties.
 * Usage: java build/AndroidPrep.java <basedir> <excluded source globs, whitespace separated>
 */
public class AndroidPrep {
    /**
     * The app package is used as aapt2's custom package, as the prefix of every stable-id line and
     * as Robolectric's custom package, and a library declaring it gets no R class of its own.
     */
    static final String APP = "com.peldeto.sousuo";
    /**
     * Passed to aapt2 with -I as the base package the app's resources are linked against.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target, android;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        android = target.resolve("android");
        List<String> excluded = args.length > 1 ? Arrays.asList(args[1].trim().split("\\s+")) : List.of();
        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = new ArrayList<>(readList(target.resolve("aars-test.txt")));
        // An AAR on both lists is unpacked only once, into classes.
        testAars.removeAll(mainAars);

        List<Lib> libs = new ArrayList<>();
        // The list order of the main AARs is kept in libs, and linkResources relies on it for
        // overlay precedence.
        for (Path aar : mainAars) libs.add(unpack(aar, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));
        linkResources(libs);
        writeLibraryR(libs);
        copySources(excluded.stream().filter(s -> !s.isEmpty()).collect(Collectors.toList()));
        writeTestConfig();
    }

    /**
     * name is the file name without .aar, pkg the manifest's package or empty, and dir the AAR's
     * cache directory.
     */
    record Lib(String name, String pkg, Path dir) {}

    static List<Path> readList(Path file) throws IOException {
        // A missing or blank list file means no AARs of that kind.
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return List.of();
        // Entries are split on File.pathSeparator, the separator a class path uses.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Unpacks classes.jar and libs/*.jar into classesDir, res/, assets/, R.txt and the manifest into the cache. */
    static Lib unpack(Path aar, Path classesDir) throws IOException {
        // "foo-1.0.aar" gives "foo-1.0", which keys both the cache directory and the marker, so
        // two AARs with the same file name share them.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = android.resolve("aar").resolve(name);
        // Once the marker exists in this classes directory, the AAR's jars are not extracted
        // again; cached resource files are instead skipped one by one when they already exist.
        Path marker = classesDir.resolve("META-INF/aar/" + name);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (!Files.exists(marker) && (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classesDir); }
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt")
                        || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    if (!Files.exists(out)) {
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                    }
                }
            }
        }
        Files.createDirectories(marker.getParent());
        // The marker is written only after the whole zip is read, so an exception while extracting
        // leaves no marker and the next run extracts again.
        Files.writeString(marker, aar.toString());
        String pkg = "";
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            // The first package attribute in the raw manifest text wins; with none, pkg stays
            // empty and writeLibraryR skips the library.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) pkg = m.group(1);
        }
        return new Lib(name, pkg, dir);
    }

    static void unzipJar(InputStream in, Path outDir) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests, module-info classes and signature files are left out of the shared
            // class directory.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path out = outDir.resolve(n);
            if (Files.exists(out)) continue; // the first jar wins
            Files.createDirectories(out.getParent());
            Files.copy(zin, out);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // The tool's output goes to the build's own console, and a nonzero exit fails the build
        // with the full command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static void linkResources(List<Lib> libs) throws Exception {
        Path flat = android.resolve("flat");
        Files.createDirectories(flat);
        // writeStableIds runs while this list is built, so pinned is filled before the link and
        // checkIds use it. The symbols file named here is the R.txt that checkIds and
        // writeLibraryR read.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", android.resolve("resources.ap_").toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "--auto-add-overlay", "--java", target.resolve("generated-sources/aapt").toString(),
                "--custom-package", APP, "--extra-packages", "qncx.external.common",
                "--output-text-symbols", android.resolve("R.txt").toString(), "--min-sdk-version", "21",
                "--stable-ids", writeStableIds().toString()));
        Path assets = android.resolve("assets");
        Files.createDirectories(assets);
        // With aapt2's overlay semantics a later -R wins. Reversing therefore lets the first AAR
        // in the list win over later ones, and the app's resources, added last, win over all.
        // Assets are copied in the same order with overwriting, so the same precedence holds.
        List<Lib> reversed = new ArrayList<>(libs);
        Collections.reverse(reversed);
        for (Lib lib : reversed) {
            copyTree(lib.dir().resolve("assets"), assets);
            Path res = lib.dir().resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path zip = flat.resolve(lib.name() + ".zip");
            // Each library's compiled zip is cached and built only when absent.
            if (!Files.exists(zip)) run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
            link.addAll(List.of("-R", zip.toString()));
        }
        copyTree(base.resolve("src/main/assets"), assets);
        Path app = flat.resolve("_app.zip");
        // The app's resources are always recompiled, unlike the cached library zips.
        Files.deleteIfExists(app);
        run(List.of("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", app.toString()));
        link.addAll(List.of("-R", app.toString(), "-A", assets.toString()));
        // Clearing the output first drops R files of earlier runs; writeLibraryR writes into this
        // directory after the link.
        deleteTree(target.resolve("generated-sources/aapt"));
        run(link);
        checkIds();
    }

    /** The pinned ids: one line per field of ResourceIds (styleables aside). */
    static Map<String, String> pinned = new LinkedHashMap<>();

    /**
     * Parsing is line by line: a class line sets the type for the fields after it, fields before
     * any class line are ignored, and styleable arrays are skipped. For example, "public static
     * int app_name = 2131034112;" under class string becomes "string/app_name" → "0x7f050000".
     */
    static Path writeStableIds() throws IOException {
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static int (\\w+) = (\\d+);");
        for (String line : Files.readAllLines(base.resolve("src/main/java/com/peldeto/sousuo/ResourceIds.java"))) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && type != null && !type.equals("styleable"))
                pinned.put(type + "/" + f.group(1), String.format("0x%08x", Long.parseLong(f.group(2))));
        }
        Path out = android.resolve("stable-ids.txt");
        Files.createDirectories(android);
        // Each line reads "<app package>:string/app_name = 0x7f050000".
        Files.write(out, pinned.entrySet().stream().map(e -> APP + ":" + e.getKey() + " = " + e.getValue())
                .collect(Collectors.toList()));
        return out;
    }

    /** Symbols of a R.txt: "type/name" to the value text. */
    static Map<String, String> symbols(Path rtxt) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // "int string app_name 0x7f050000" gives key "string/app_name" and value "int
            // 0x7f050000". The limit of 4 keeps a styleable's whole brace list in p[3], and lines
            // with fewer parts are ignored.
            String[] p = line.split(" ", 4);
            if (p.length == 4) map.put(p[1] + "/" + p[2], p[0] + " " + p[3]);
        }
        return map;
    }

    static void checkIds() throws IOException {
        Map<String, String> linked = symbols(android.resolve("R.txt"));
        List<String> errors = new ArrayList<>();
        Set<String> definedTypes = new HashSet<>();
        for (Map.Entry<String, String> e : pinned.entrySet()) {
            String got = linked.get(e.getKey());
            // A pinned name the link did not produce is not an error by itself.
            if (got == null) continue;
            definedTypes.add(e.getKey().split("/")[0]);
            // The comparison is on text, so the linked value must be spelled exactly as the pinned
            // hex.
            if (!got.equals("int " + e.getValue())) errors.add(e.getKey() + " is " + got + ", pinned " + e.getValue());
        }
        // Every type that has pins needs at least one of them linked. Adding the type after
        // reporting it keeps it to one message: pins color/a and color/b with neither linked give
        // a single "no pinned color is defined".
        for (String key : pinned.keySet()) {
            String type = key.split("/")[0];
            if (!definedTypes.contains(type)) errors.add("no pinned " + type + " is defined");
            definedTypes.add(type);
        }
        // All mismatches are collected first and reported in one exception.
        if (!errors.isEmpty()) throw new IllegalStateException("resource ids:\n  " + String.join("\n  ", errors));
    }

    /** One R class per library package, with that library's symbols at the app's final ids. */
    static void writeLibraryR(List<Lib> libs) throws IOException {
        // Values come from the app's linked R.txt, not from the library's own, so library code
        // sees the final ids.
        Map<String, String> linked = symbols(android.resolve("R.txt"));
        Map<String, Set<String>> byPkg = new TreeMap<>();
        for (Lib lib : libs) {
            Path rtxt = lib.dir().resolve("R.txt");
            if (lib.pkg().isEmpty() || lib.pkg().equals(APP) || !Files.exists(rtxt)) continue;
            // Libraries with the same package are merged into one set, sorted and without
            // duplicates.
            byPkg.computeIfAbsent(lib.pkg(), k -> new TreeSet<>()).addAll(symbols(rtxt).keySet());
        }
        for (Map.Entry<String, Set<String>> e : byPkg.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String v = linked.get(key);
                // Symbols the link did not produce are left out of the class.
                if (v == null) continue;
                String[] tn = key.split("/");
                String[] kv = v.split(" ", 2);
                // "int[] { 0x1, 0x2 }" becomes the initializer "new int[] { 0x1, 0x2 }", while an
                // int value is used as it is.
                String value = kv[0].equals("int[]") ? "new int[] " + kv[1] : kv[1];
                types.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("    public static final ").append(kv[0]).append(' ').append(tn[1])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n")
                    .append(body).append("  }\n"));
            src.append("}\n");
            Path out = target.resolve("generated-sources/aapt/" + e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
        }
    }

    /** The sources in the build: src/main/java and stubs/, less the excluded globs. */
    static void copySources(List<String> excluded) throws IOException {
        Path out = target.resolve("src");
        // Clearing first keeps sources excluded or deleted since the last run out of target/src.
        deleteTree(out);
        List<PathMatcher> matchers = excluded.stream()
                .map(g -> FileSystems.getDefault().getPathMatcher("glob:" + g)).collect(Collectors.toList());
        Path java = base.resolve("src/main/java");
        try (Stream<Path> files = Files.walk(java)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = java.relativize(f);
                if (matchers.stream().noneMatch(m -> m.matches(rel))) copy(f, out.resolve(rel.toString()));
            }
        }
        // Stubs are copied after the sources and are not filtered, so a stub replaces a source at
        // the same relative path.
        copyTree(base.resolve("stubs"), out);
    }

    static void copy(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        // REPLACE_EXISTING lets later copies win, and COPY_ATTRIBUTES keeps the file times.
        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source directory copies nothing.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                copy(f, to.resolve(from.relativize(f).toString()));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts each path before its parent, so directories are empty by the time
            // they are deleted.
            for (Path f : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }

    static void writeTestConfig() throws IOException {
        // This is the class path location where Robolectric looks up its configuration.
        Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        // The manifest and res entries point at the unmerged src/main files, while the assets
        // entry points at the merged assets directory and the apk entry at the linked resources.
        Files.writeString(out, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_resources=" + base.resolve("src/main/res") + "\n"
                + "android_merged_assets=" + android.resolve("assets") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP + "\n");
    }
}
