/*
 * Unpacks the classes of the AARs listed under target and collects, from the main AARs' class
 * files, the packages whose R classes are referenced and the packages that already ship R classes.
 * The resource folders copied out of the main AARs are then linked with the app's own resources in
 * one aapt run, which also writes R sources for every referenced package that ships no R class.
 * The R sets must be filled by unpackClasses before link runs. The last step writes the config
 * file naming the manifest, the linked archive and the assets folder.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, JDK only (run by exec-maven-plugin in generate-sources):
 * puts the classes of the AARs on the class path (target/classes, test AARs in target/test-classes),
 * links src/main/res with the AARs' res through Debian's aapt into the R classes, and writes
 * Robolectric's test_config.properties.
 */
public class AndroidBuild {
    /**
     * Passed to aapt as the -I base resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Finds where a real package starts inside a matched path, so extra identifier bytes before it
     * are dropped; matched paths with none of these roots are skipped.
     */
    static final Pattern PACKAGE_START = Pattern.compile("(androidx|com|pl|org|io)/");
    /**
     * Matches class names such as androidx/core/R$id in raw class bytes; group 1 is the package
     * path with its trailing slash.
     */
    static final Pattern R_REF = Pattern.compile("((?:[a-zA-Z_][a-zA-Z0-9_]*/)+)R\\$[a-z]+");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        List<Path> main = aars(target.resolve("aars-main.txt"));
        List<Path> test = aars(target.resolve("aars-all.txt"));
        // The all-list also holds the main AARs, so this leaves only test-only ones; it relies on
        // Path equality, so both lists must spell a path the same way.
        test.removeAll(main);

        Set<String> rRefs = new TreeSet<>(), rClasses = new TreeSet<>();
        unpackClasses(main, target.resolve("classes"), rRefs, rClasses);
        // R references from test AARs are collected into throwaway sets and never linked.
        unpackClasses(test, target.resolve("test-classes"), new TreeSet<>(), new TreeSet<>());

        List<Path> resDirs = new ArrayList<>();
        Path aarRes = target.resolve("aar-res");
        for (Path aar : main) {
            // For example core-1.0.aar gives the folder core-1.0.
            Path out = aarRes.resolve(aar.getFileName().toString().replace(".aar", ""));
            if (copyRes(aar, out)) resDirs.add(out);
        }
        // Packages that ship their own R class need none generated.
        rRefs.removeAll(rClasses);
        rRefs.remove("app.resources");
        link(base, target, resDirs, rRefs);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // base is absolute, so every path written here is absolute.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n");
    }

    static List<Path> aars(Path list) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(list)) return out;
        // Entries are split on the platform path separator; blank entries are skipped and a
        // missing list file gives an empty list.
        for (String p : Files.readString(list).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) out.add(Paths.get(p.trim()));
        }
        return out;
    }

    /** Unzips classes.jar and libs/*.jar of each AAR into dir, merging META-INF/services. */
    static void unpackClasses(List<Path> aars, Path dir, Set<String> rRefs, Set<String> rClasses) throws IOException {
        Files.createDirectories(dir);
        // Service files are gathered from every jar and written once at the end, so a later jar
        // does not overwrite an earlier jar's entries.
        Map<String, StringBuilder> services = new TreeMap<>();
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            unpackJar(jar, dir, services, rRefs, rClasses);
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            Path p = dir.resolve(s.getKey());
            Files.createDirectories(p.getParent());
            Files.writeString(p, s.getValue());
        }
    }

    static void unpackJar(ZipInputStream jar, Path dir, Map<String, StringBuilder> services,
                          Set<String> rRefs, Set<String> rClasses) throws IOException {
        // Any other file present in several jars ends up with the last jar's copy, since
        // Files.write truncates.
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class")) continue;
            byte[] data = jar.readAllBytes();
            if (n.startsWith("META-INF/services/")) {
                // The newline keeps the last line of one jar's file apart from the first line of
                // the next.
                services.computeIfAbsent(n, k -> new StringBuilder()).append(new String(data, StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            if (n.startsWith("META-INF/")) continue;
            if (n.endsWith(".class")) {
                // ISO-8859-1 maps each byte to one char, so any class bytes can be scanned without
                // decoding errors.
                Matcher m = R_REF.matcher(new String(data, StandardCharsets.ISO_8859_1));
                while (m.find()) {
                    Matcher pkg = PACKAGE_START.matcher(m.group(1));
                    // Example: bytes Landroidx/core/R$id give group 1 Landroidx/core/, the root
                    // match drops the L, and the result is androidx.core.
                    if (pkg.find()) rRefs.add(m.group(1).substring(pkg.start()).replace('/', '.').replaceAll("\\.$", ""));
                }
                // For example androidx/core/R$id.class records androidx.core; a class with no
                // package never matches.
                if (n.matches(".*/R(\\$[a-z]+)?\\.class")) rClasses.add(n.substring(0, n.lastIndexOf("/R")).replace('/', '.'));
            }
            Path p = dir.resolve(n);
            Files.createDirectories(p.getParent());
            Files.write(p, data);
        }
    }

    /** Copies an AAR's res/ to out, patched for aapt v1; false when the AAR has no resources. */
    static boolean copyRes(Path aar, Path out) throws IOException {
        boolean any = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory() || !n.startsWith("res/")) continue;
                byte[] data = zip.getInputStream(e).readAllBytes();
                if (n.endsWith(".xml")) {
                    String xml = new String(data, StandardCharsets.UTF_8);
                    if (n.startsWith("res/values")) {
                        // Rewrites id declarations as item elements and removes the format
                        // attribute from attr declarations of android: names, in either attribute
                        // order.
                        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                 .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                 .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                    } else if (n.startsWith("res/layout")) {
                        // Turns id references in layouts into declarations, so ids defined only in
                        // another file still resolve.
                        xml = xml.replace("\"@id/", "\"@+id/");
                    }
                    data = xml.getBytes(StandardCharsets.UTF_8);
                }
                Path p = out.resolve(n);
                Files.createDirectories(p.getParent());
                Files.write(p, data);
                any = true;
            }
        }
        return any;
    }

    static void link(Path base, Path target, List<Path> resDirs, Set<String> extraPackages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path assets = base.resolve("src/main/assets");
        // Created so the -A path always exists, even when the project has no assets.
        Files.createDirectories(assets);
        // -m with -J writes R sources. Resources in the first -S folder win, so the app overrides
        // the AARs. --auto-add-overlay accepts resources that exist only in the later folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.resolve("res").toString()); }
        cmd.addAll(List.of("-A", assets.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // aapt takes the extra packages as one colon-separated argument.
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build and reports the full command; aapt's output already went
        // to the build log.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }
}
