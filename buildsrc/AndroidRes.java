/*
 * Prepares classes and resources for a build that links with aapt 1, then checks that aapt agrees
 * with a hand-written R class. main runs the steps in a fixed order: unpackAar fills the class
 * dirs and per-library res dirs, copyAppRes stages src/main/res and reports the names it defines,
 * writePublicXml turns those names and the ids readR parsed into public.xml, and only then does
 * aapt run over the staged dirs. readR parses both the hand-written R.java and aapt's, and the
 * pins returned by writePublicXml drive the final comparison. styleName shares a static cache
 * filled from the staged res on first use.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The build's resource step (run by exec-maven-plugin in generate-sources, JDK only).
 *
 * 1. Unpacks the classes of every AAR (target/android/aars.txt) into target/classes, and those of the
 *    test-only AARs into target/test-classes; copies each main AAR's res, rewritten where Debian's aapt 1
 *    rejects what aapt2 allows.
 * 2. Copies src/main/res, moves res/navigation into res/xml with a values alias, and writes a public.xml
 *    that pins every resource src/main/res defines to its id in the hand-kept R.java.
 * 3. Links it all with aapt against framework-res.apk into target/android/resources.ap_, with an R class for
 *    every library package, and fails when a pinned name got another id than R.java's.
 *
 * Usage: java AndroidRes.java basedir targetdir framework-res.apk
 */
public class AndroidRes {
    /**
     * Used to find the hand-kept R.java and aapt's generated copy, and to keep the app's own
     * package out of --extra-packages.
     */
    static final String APP_PACKAGE = "jp.co.cyvarel.lava.yoga";

    public static void main(String[] args) throws Exception {
        // Arguments are positional and unchecked; with fewer than three the run stops here, before
        // any file is touched.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), framework = Paths.get(args[2]);
        Path android = target.resolve("android"), resRoot = android.resolve("res");
        Path gen = target.resolve("generated-sources/android-r");
        // Cleared on every run so R classes of libraries dropped since the last run do not stay
        // behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(resRoot);

        List<String> mainAars = readList(android.resolve("aars.txt"));
        // The full list; test-only AARs are the entries here that are not in aars.txt.
        List<String> allAars = readList(android.resolve("aars-test.txt"));
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : mainAars) {
            // For example /repo/foo-1.2.aar gives foo-1.2, so its res lands in
            // target/android/res/foo-1.2/res.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path out = resRoot.resolve(name);
            String pkg = unpackAar(Paths.get(aar), target.resolve("classes"), out);
            // A null package (no manifest entry or no package attribute) is skipped; the
            // LinkedHashSet drops duplicates and keeps first-seen order for the joined flag.
            if (pkg != null && !pkg.equals(APP_PACKAGE)) packages.add(pkg);
            // Only AARs that actually held res entries add a -S directory.
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res").toString());
        }
        for (String aar : allAars) {
            // With resOut null only the classes are unpacked, into test-classes, and the returned
            // package is ignored.
            if (!mainAars.contains(aar)) unpackAar(Paths.get(aar), target.resolve("test-classes"), null);
        }

        Path appRes = resRoot.resolve("_app");
        // Cleared so files removed from src/main/res do not survive in the staged copy.
        deleteTree(appRes);
        Map<String, Map<String, String>> rIds = readR(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java"));
        Map<String, Set<String>> defined = copyAppRes(base.resolve("src/main/res"), appRes);
        // Must follow copyAppRes: it uses the names copyAppRes reported and writes into the values
        // dir of the same staged tree.
        Map<String, Map<String, String>> pinned = writePublicXml(appRes, defined, rIds);

        // --non-constant-id makes aapt write R fields without final, which is why readR's pattern
        // allows both forms; -J puts the R classes under gen.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-F", android.resolve("resources.ap_").toString(), "-J", gen.toString(), "-S", appRes.toString()));
        // Each library res dir is another -S after the app's own.
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // The exact command is saved so a failure message can point to it.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's output to the build log; a non-zero exit code ends the run
        // through fail.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) fail("aapt failed (command in " + android.resolve("aapt-command.txt") + ")");

        // The hand-kept R.java is the app's R; aapt's is kept only to compare ids.
        Path aaptR = gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java");
        Path kept = android.resolve("aapt-app-R.java");
        // Moving it out of gen keeps it from compiling next to the hand-kept class of the same
        // name; REPLACE_EXISTING overwrites the previous run's copy.
        Files.move(aaptR, kept, StandardCopyOption.REPLACE_EXISTING);
        Map<String, Map<String, String>> linked = readR(kept);
        int checked = 0;
        List<String> wrong = new ArrayList<>();
        for (var t : pinned.entrySet()) {
            for (var e : t.getValue().entrySet()) {
                // A type or field aapt did not emit gives null, which never equals a pinned id and
                // is reported as "aapt null".
                String got = linked.getOrDefault(t.getKey(), Map.of()).get(e.getKey());
                checked++;
                if (!e.getValue().equals(got)) wrong.add(t.getKey() + "/" + e.getKey() + ": R.java " + e.getValue() + ", aapt " + got);
            }
        }
        // Every mismatch is listed, one per line, before the run stops.
        if (!wrong.isEmpty()) fail("ids differ from R.java:\n  " + String.join("\n  ", wrong));
        System.out.println("AndroidRes: " + checked + " hand-kept ids match aapt's; " + resDirs.size() + " library res dirs linked");
    }

    /**
     * System.exit ends the whole JVM with status 1, so the build step fails and nothing after the
     * call runs.
     */
    static void fail(String msg) {
        System.err.println("AndroidRes: " + msg);
        System.exit(1);
    }

    static List<String> readList(Path file) throws IOException {
        // A missing or blank list means no AARs.
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return List.of();
        // Entries are split on the platform path separator, so "a.aar:b.aar" gives two entries on
        // Unix; entries are not trimmed one by one.
        return Arrays.asList(s.split(File.pathSeparator));
    }

    /** Unzips an AAR's classes (and libs) into classesDir, its res into resOut/res; returns its package. */
    static String unpackAar(Path aar, Path classesDir, Path resOut) throws IOException {
        // Stays null when the AAR has no manifest or the manifest has no package attribute.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classesDir); }
                } else if (n.equals("AndroidManifest.xml")) {
                    String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    // A regex over the manifest text, not an XML parse; the first package="..."
                    // found wins.
                    Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
                    if (mm.find()) pkg = mm.group(1);
                } else if (resOut != null && n.startsWith("res/") && !e.isDirectory()) {
                    Path out = resOut.resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML is decoded, rewritten and re-encoded as UTF-8; other res files are
                    // copied byte for byte.
                    if (n.endsWith(".xml")) data = rewriteForAapt1(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, data);
                }
            }
        }
        return pkg;
    }

    static void unzipJar(InputStream in, Path dir) throws IOException {
        // Not closed here; the caller's try-with-resources closes the underlying stream.
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||, so directories are skipped, and so is every META-INF entry
            // except service files and .kotlin_module files.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            // When several jars provide the same service file their lines are merged, duplicates
            // dropped and first-seen order kept, instead of the last jar winning.
            if (n.startsWith("META-INF/services/") && Files.exists(out)) {
                Set<String> lines = new LinkedHashSet<>(Files.readAllLines(out));
                lines.addAll(new String(zin.readAllBytes(), StandardCharsets.UTF_8).lines().toList());
                Files.write(out, lines);
                continue;
            }
            // Any other entry replaces an earlier file of the same path.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** aapt 1 rejects some aapt2 idioms of the libraries' res. */
    static String rewriteForAapt1(String entry, String xml) {
        // For "res/values-v21/values.xml" this gives "values-v21", so every qualified values or
        // layout dir gets the rewrite.
        String dir = entry.split("/")[1];
        if (dir.startsWith("values")) {
            // <id name="x"/> -> <item type="id" name="x"/>
            xml = xml.replaceAll("<id(\\s+)name=", "<item type=\"id\"$1name=").replace("</id>", "</item>");
            // format on a redeclared framework attr inside a declare-styleable
            Matcher m = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>").matcher(xml);
            // For example <attr name="android:textSize" format="dimension"/> loses its format
            // attribute; quoteReplacement keeps any $ or \ in the tag from being read as a group
            // reference.
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            m.appendTail(sb);
            xml = sb.toString();
        } else if (dir.startsWith("layout")) {
            // Every "@id/ reference becomes "@+id/, so a layout declares each id it refers to.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /** Copies the app's res; navigation/X.xml becomes xml/navigation__X.xml plus a values alias. Returns type -> names defined. */
    static Map<String, Set<String>> copyAppRes(Path src, Path out) throws Exception {
        // Sorted maps and sets give public.xml a stable order from run to run.
        Map<String, Set<String>> defined = new TreeMap<>();
        StringBuilder aliases = new StringBuilder();
        // A missing res dir yields an empty map and no alias file.
        if (!Files.isDirectory(src)) return defined;
        List<Path> files;
        // Sorting the walk fixes the copy order and the order of the alias lines.
        try (var s = Files.walk(src)) { files = s.filter(Files::isRegularFile).sorted().toList(); }
        Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            // "drawable-hdpi" gives drawable and "values-ja" gives values.
            String type = dir.split("-")[0];
            String file = f.getFileName().toString();
            // The name ends at the first dot, so "ic_logo.9.png" gives ic_logo; a name with no dot
            // is kept whole.
            String name = file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.'));
            Path dest = out.resolve(src.relativize(f));
            if (type.equals("navigation")) {
                // For example navigation/main_graph.xml is copied to
                // xml/navigation__main_graph.xml and aliased as navigation main_graph.
                dest = out.resolve("xml").resolve("navigation__" + file);
                aliases.append("  <item type=\"navigation\" name=\"").append(name).append("\">@xml/navigation__").append(name).append("</item>\n");
            }
            Files.createDirectories(dest.getParent());
            Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            if (type.equals("values")) {
                // A values file defines resources by its elements, not by its file name.
                collectValues(f, defined);
            } else {
                defined.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
            }
            // Ids created with @+id in any non-values XML (layouts, menus, navigation graphs) are
            // recorded as well.
            if (file.endsWith(".xml") && !type.equals("values")) {
                Matcher m = newId.matcher(Files.readString(f));
                while (m.find()) defined.computeIfAbsent("id", k -> new TreeSet<>()).add(m.group(1));
            }
        }
        // The alias file is written only when at least one navigation file was seen.
        if (aliases.length() > 0) {
            Files.createDirectories(out.resolve("values"));
            Files.writeString(out.resolve("values/navigation_aliases.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + aliases + "</resources>\n");
        }
        return defined;
    }

    static void collectValues(Path f, Map<String, Set<String>> defined) throws Exception {
        // Parsed with DOM, so malformed XML throws and ends the run.
        var doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
        var nodes = doc.getDocumentElement().getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            // Only direct children of the root element count; text and comment nodes are skipped.
            if (!(nodes.item(i) instanceof org.w3c.dom.Element el)) continue;
            String tag = el.getTagName(), name = el.getAttribute("name");
            String type = switch (tag) {
                case "item" -> el.getAttribute("type");
                case "string-array", "integer-array" -> "array";
                // These tags define no resource of their own here; attrs nested in a
                // declare-styleable are not visited.
                case "declare-styleable", "eat-comment", "skip", "public" -> null;
                default -> tag;
            };
            // An item without a type, or any element without a name, is ignored.
            if (type == null || type.isEmpty() || name.isEmpty()) continue;
            // Dots become underscores to match R field names: AppTheme.NoActionBar is recorded as
            // AppTheme_NoActionBar.
            defined.computeIfAbsent(type, k -> new TreeSet<>()).add(name.replace('.', '_'));
            // The raw id name is also kept under id-declared so writePublicXml does not declare it
            // a second time.
            if (type.equals("id")) defined.computeIfAbsent("id-declared", k -> new TreeSet<>()).add(name);
        }
    }

    /** Pins every name src/main/res defines that R.java holds (anim excepted: aapt 1 needs attr at type 0x01). */
    static Map<String, Map<String, String>> writePublicXml(Path appRes, Map<String, Set<String>> defined,
                                                            Map<String, Map<String, String>> rIds) throws IOException {
        Map<String, Map<String, String>> pinned = new TreeMap<>();
        // Ids found in values files; ids seen only as @+id are not in this set.
        Set<String> declaredIds = defined.getOrDefault("id-declared", Set.of());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (var t : defined.entrySet()) {
            String type = t.getKey();
            // id-declared is bookkeeping from collectValues, not a resource type.
            if (type.equals("anim") || type.equals("id-declared")) continue;
            Map<String, String> ids = rIds.getOrDefault(type, Map.of());
            for (String name : t.getValue()) {
                String id = ids.get(name);
                // A name R.java does not hold is not pinned and aapt numbers it freely.
                if (id == null) continue;
                // An id seen only as @+id gets its own item declaration next to its public entry.
                if (type.equals("id") && !declaredIds.contains(name)) sb.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                // public.xml needs the dotted style name, while pinned keeps the R field name for
                // the comparison with aapt's R.
                String resName = type.equals("style") ? styleName(appRes, name) : name;
                sb.append("  <public type=\"").append(type).append("\" name=\"").append(resName).append("\" id=\"").append(id).append("\"/>\n");
                // type -> R field -> id, as written to public.xml; main checks each entry against
                // aapt's R.
                pinned.computeIfAbsent(type, k -> new TreeMap<>()).put(name, id);
            }
        }
        sb.append("</resources>\n");
        Files.createDirectories(appRes.resolve("values"));
        // Written into the staged values dir, replacing any earlier public.xml there.
        Files.writeString(appRes.resolve("values/public.xml"), sb.toString());
        return pinned;
    }

    /**
     * Null until the first styleName call, then reused for the rest of the run.
     */
    static Map<String, String> styleNames;

    /** The dotted style name behind an R field such as AppTheme_NoActionBar. */
    static String styleName(Path appRes, String field) throws IOException {
        // Filled once from the first appRes given; the appRes of later calls is not read.
        if (styleNames == null) {
            styleNames = new HashMap<>();
            Pattern p = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
            try (var s = Files.walk(appRes)) {
                // Only XML under values* dirs is scanned, e.g. values-v21/styles.xml.
                for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).toList()) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) styleNames.put(m.group(1).replace('.', '_'), m.group(1));
                }
            }
        }
        // A field with no matching style name is returned unchanged.
        return styleNames.getOrDefault(field, field);
    }

    /** type -> field -> hex id, from an R.java (hand-kept or aapt's). */
    static Map<String, Map<String, String>> readR(Path r) throws IOException {
        Map<String, Map<String, String>> out = new HashMap<>();
        // The nearest preceding class line sets the type; fields before any class line are
        // ignored.
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        // Only hex int fields match, so decimal fields such as styleable indexes and int[] arrays
        // are not recorded.
        Pattern field = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+);");
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = field.matcher(line);
            // Lowercasing makes 0x7F... and 0x7f... compare equal between the two R files.
            if (f.find() && type != null) out.computeIfAbsent(type, k -> new HashMap<>()).put(f.group(1), f.group(2).toLowerCase());
        }
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse path order puts children before their parent dirs, so each dir is empty when
            // deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x);
        }
    }
}
