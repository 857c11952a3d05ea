/*
 * Prepares Android library archives for a plain Java build and produces the resources the app code
 * compiles against. main gathers AAR paths from two list files and a drop folder. It unpacks each
 * AAR through unpack, which also rewrites the XML resources, and copies the jar contents into the
 * class folders through copyClasses and extract. It then builds one aapt command from the app
 * manifest, the app and library res folders and the library packages that have R.txt ids. A stamp
 * file holds the AAR list and the app's newest resource times, and aapt runs only when that text
 * differs from the last successful run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by Maven in generate-sources (java src/build/AarPrep.java basedir aapt framework-res.apk).
 * Reads the AAR paths written by dependency:build-classpath (target/aar-runtime.txt, target/aar-test.txt)
 * plus any AAR in target/extra-aars, unpacks each into target/aars/NAME, copies classes.jar and libs/*.jar
 * contents into target/classes (test-only AARs into target/test-classes), makes the AAR resources
 * acceptable to aapt v1 and runs aapt once: R.java into target/generated-sources/r and the resource
 * table into target/resources.ap_. aapt is skipped when its inputs have not changed.
 */
public class AarPrep {
    /**
     * Matches an id written as <id name="x"/> or <id name="x"></id>; group 1 is the name.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches a whole <attr ...> opening tag whose name is in the android namespace, so only those
     * tags lose their format attribute.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>");
    /**
     * Matches one format attribute with its leading whitespace, so removing it leaves the rest of
     * the tag as it was.
     */
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * Takes the first package attribute in a manifest; the group needs at least one character, so
     * a found package is never empty.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String aapt = args[1];
        String frameworkRes = args[2];
        Path target = base.resolve("target");
        Set<Path> runtime = readList(target.resolve("aar-runtime.txt"));
        Path extra = target.resolve("extra-aars");
        if (Files.isDirectory(extra)) {
            try (Stream<Path> s = Files.list(extra)) {
                // Extra AARs are added in name order after the classpath ones. The LinkedHashSet
                // drops a path that is already listed and keeps first-seen order, which also sets
                // the order of the -S folders.
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(runtime::add);
            }
        }
        Set<Path> testOnly = readList(target.resolve("aar-test.txt"));
        // An AAR on both lists counts as runtime only, so its classes never go to test-classes.
        testOnly.removeAll(runtime);

        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        StringBuilder signature = new StringBuilder();
        for (Path aar : runtime) {
            Path dir = unpack(aar, target.resolve("aars"));
            copyClasses(dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                resDirs.add(res.toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt have their package added for extra R classes,
            // and for those the manifest is read.
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
            // Each runtime AAR path adds a line, so adding, removing or reordering an AAR forces
            // aapt to run again.
            signature.append(aar).append('\n');
        }
        for (Path aar : testOnly) {
            copyClasses(unpack(aar, target.resolve("aars")), target.resolve("test-classes"));
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        // The app's own package gets its R class from -M, so it is dropped from the extra list.
        // With no manifest, removing the empty string changes nothing.
        packages.remove(Files.isRegularFile(manifest) ? packageOf(manifest) : "");
        // Adds a line such as "1700 1800" from the newest times; a missing manifest or res folder
        // gives 0.
        signature.append(lastModified(manifest)).append(' ').append(lastModified(appRes)).append('\n');
        Path gen = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        Path stamp = target.resolve("aars/aapt.stamp");
        // All three outputs must exist and the stamp must match exactly, or aapt runs again.
        if (Files.exists(apk) && Files.isDirectory(gen) && Files.exists(stamp)
                && Files.readString(stamp).contentEquals(signature)) {
            return;
        }
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(), "-F", apk.toString()));
        // The app's res folder, when present, comes before the library folders, which follow
        // runtime order.
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to this process's console, and waitFor blocks until aapt
        // exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            // The partial resource table is deleted and the stamp is left unchanged, so the next
            // build cannot skip aapt after a failed run.
            Files.deleteIfExists(apk);
            throw new IllegalStateException("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
        }
        Files.writeString(stamp, signature);
    }

    /**
     * Splits one line on the platform path separator, so "a.aar:b.aar" on Unix gives two paths.
     * Blank parts are skipped and a missing file gives an empty set.
     */
    static Set<Path> readList(Path file) throws IOException {
        Set<Path> out = new LinkedHashSet<>();
        if (Files.isRegularFile(file)) {
            for (String s : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
                if (!s.isBlank()) {
                    out.add(Paths.get(s.trim()));
                }
            }
        }
        return out;
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    /** Newest modification time under a file or directory tree (0 when missing). */
    static long lastModified(Path p) throws IOException {
        if (!Files.exists(p)) {
            return 0;
        }
        try (Stream<Path> s = Files.walk(p)) {
            // Keeps the largest File.lastModified over the whole tree, so a change to any file in
            // a folder raises the value.
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /** Unpacks the AAR once (again if it is newer than the unpacked copy) and fixes its resources. */
    static Path unpack(Path aar, Path into) throws IOException {
        // The folder name is the file name without .aar, so two AARs with the same file name share
        // one folder.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = into.resolve(name);
        Path done = dir.resolve(".unpacked");
        // The unpack is skipped only when the .unpacked marker is at least as new as the AAR. A
        // newer AAR is extracted again over the old folder.
        if (Files.exists(done) && done.toFile().lastModified() >= aar.toFile().lastModified()) {
            return dir;
        }
        extract(aar, dir, false);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            List<Path> xml;
            try (Stream<Path> s = Files.walk(res)) {
                xml = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path f : xml) {
                // Layout handling applies to every folder whose name starts with layout, such as
                // layout-land.
                rewrite(f, f.getParent().getFileName().toString().startsWith("layout"));
            }
        }
        // The marker is written last, so an unpack stopped halfway is redone on the next run.
        Files.writeString(done, "");
        return dir;
    }

    /** The three things aapt v1 rejects in newer library resources. */
    static void rewrite(Path f, boolean layout) throws IOException {
        // For example, <id name="a"/> becomes <item type="id" name="a"/>, <attr
        // name="android:text" format="string"/> loses its format, and in layouts "@id/x" becomes
        // "@+id/x".
        String s = Files.readString(f, StandardCharsets.UTF_8);
        String t = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        Matcher m = ANDROID_ATTR.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // quoteReplacement stops a $ or backslash in the tag from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
        }
        m.appendTail(sb);
        t = sb.toString();
        if (layout) {
            t = t.replace("\"@id/", "\"@+id/");
        }
        // The file is written only when something changed, so unchanged files keep their times.
        if (!t.equals(s)) {
            Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    static void copyClasses(Path dir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar is copied first and then the libs jars in name order. An entry that already
        // exists with the same size is kept, so a later jar replaces it only when the sizes
        // differ.
        if (Files.isRegularFile(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            extract(jar, classes, true);
        }
    }

    /** Unzips a file; with skipExisting, entries already present with the same size are left alone. */
    static void extract(Path zip, Path into, boolean skipExisting) throws IOException {
        Path root = into.toAbsolutePath().normalize();
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : java.util.Collections.list(z.entries())) {
                // Directory entries are skipped because parent folders are created below. Every
                // jar's manifest would land on the same path, so it is skipped too.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) {
                    continue;
                }
                Path out = root.resolve(e.getName()).normalize();
                // An entry name that normalizes outside the target, such as ../x, stops the whole
                // extraction with an IOException.
                if (!out.startsWith(root)) {
                    throw new IOException("bad entry " + e.getName() + " in " + zip);
                }
                // An entry of unknown size reports -1, which never equals a file size, so such an
                // entry is always copied.
                if (skipExisting && Files.exists(out) && Files.size(out) == e.getSize()) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = z.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
