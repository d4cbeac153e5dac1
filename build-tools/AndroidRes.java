// The build's Android resource step, run by Maven (maven-antrun) as `java build-tools/AndroidRes.java <basedir>`.
// 1. unpacks the AARs that maven-dependency-plugin copied to target/aar-files, and their classes into target/classes;
// 2. makes their res/ readable for Debian's aapt v1 (ids as items, macros inlined, fractions, styleable formats);
// 3. pins every id of the committed R.java (public.xml + ids.xml written into a copy of src/main/res);
// 4. runs aapt into target/android/resources.ap_ (+ R.txt) for Robolectric;
// 5. writes one R class per library package (target/generated-sources/aapt) with the final ids.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The static fields below are all set by main before any other method runs, and every method reads
 * them, so none of these methods can be called on its own before main.
 */
public class AndroidRes {
    /**
     * main resolves each of these from base, which is made absolute and normalized, so later
     * prefix checks and relativize calls compare like with like.
     */
    static Path base, target, aarFiles, aars, android, gen, classes;
    /**
     * This is passed to aapt with -I, so the app's resources link against the platform framework's
     * resources instead of defining them.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    // resource types of R.java, and a free type slot for each type only the libraries have (aapt v1: slot 01 must be attr or empty)
    static final Map<String, Integer> PIN_SLOTS = new LinkedHashMap<>();
    static {
        // Each hex pair is a type slot, and writePins pins that type at entry 0x0fff of its slot,
        // e.g. dimen "06" becomes id 0x7f060fff.
        String[][] s = {{"bool", "04"}, {"dimen", "06"}, {"integer", "0a"}, {"interpolator", "0b"}, {"array", "0d"},
                {"plurals", "11"}, {"raw", "12"}, {"transition", "15"}, {"anim", "17"}, {"animator", "18"}, {"fraction", "19"}};
        // The second column is parsed in base 16, and the LinkedHashMap keeps the table's order,
        // which is the order the pin lines are written in.
        for (String[] e : s) PIN_SLOTS.put(e[0], Integer.parseInt(e[1], 16));
    }

    public static void main(String[] args) throws Exception {
        // Without an argument the current directory is the base.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        aarFiles = target.resolve("aar-files");
        aars = target.resolve("aars");
        android = target.resolve("android");
        gen = target.resolve("generated-sources/aapt");
        classes = target.resolve("classes");
        Files.createDirectories(android);
        Files.createDirectories(classes);

        List<Path> aarList;
        // target/aar-files must exist, because Files.walk fails on a missing start directory.
        try (Stream<Path> st = Files.walk(aarFiles)) {
            // The list is sorted so that the stamp, the unpack order and the order of the -S
            // arguments stay the same from run to run.
            aarList = st.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        String stamp = stamp(aarList);
        Path stampFile = android.resolve("stamp.txt");
        // Resources count as current only when the saved stamp matches and resources.ap_ is still
        // present, so deleting the package alone forces a relink.
        boolean resUpToDate = Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(android.resolve("resources.ap_"));
        Path classesMarker = classes.resolve(".aar-classes");
        // The classes marker is keyed on the list of AAR paths alone, so neither file contents nor
        // modification times are part of it.
        String classesStamp = aarList.toString();
        boolean classesUpToDate = Files.exists(classesMarker) && Files.readString(classesMarker).equals(classesStamp);
        if (resUpToDate && classesUpToDate) {
            System.out.println("AndroidRes: up to date");
            return;
        }
        List<Path> libDirs = new ArrayList<>();
        for (Path aar : aarList) {
            // Each AAR unpacks into a directory named after its parent directory. The .done file
            // there holds the AAR's file name, and a missing or different name makes the directory
            // be deleted and unpacked again.
            Path dir = aars.resolve(aar.getParent().getFileName().toString());
            if (!Files.exists(dir.resolve(".done")) || !Files.readString(dir.resolve(".done")).equals(aar.getFileName().toString())) {
                deleteTree(dir);
                unzip(aar, dir, null);
                // fixLibraryRes runs only right after a fresh unpack, so rewritten files are never
                // rewritten a second time.
                if (Files.isDirectory(dir.resolve("res"))) fixLibraryRes(dir.resolve("res"));
                Files.writeString(dir.resolve(".done"), aar.getFileName().toString());
            }
            libDirs.add(dir);
        }
        // Macros are gathered over all libraries together, so a macro defined in one library's res
        // is also replaced where another library uses it.
        inlineMacros(libDirs);
        if (!classesUpToDate) {
            for (Path dir : libDirs) {
                // The prefix "META-INF/" makes unzip drop most of META-INF. Jars later in libDirs
                // overwrite classes of the same name from earlier ones.
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes, "META-INF/");
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> st = Files.list(libs)) {
                    for (Path j : st.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes, "META-INF/");
                }
            }
            // The marker is written only after every jar is extracted, so a failure part-way
            // leaves the old marker and the next run extracts again.
            Files.writeString(classesMarker, classesStamp);
        }
        // When only the classes were stale, the resource steps below are skipped.
        if (resUpToDate) return;

        // The stub package built here is given to the main aapt run as a second -I include, next
        // to the framework.
        Path stubsApk = android.resolve("android-stubs.apk");
        run("aapt", "package", "-f", "-x", "-M", base.resolve("build-tools/android-stubs/AndroidManifest.xml").toString(),
                "-S", base.resolve("build-tools/android-stubs/res").toString(), "-F", stubsApk.toString());

        // The app's res is copied into a fresh directory, so the generated pin files are written
        // to the copy and never into src/main/res.
        Path appRes = android.resolve("app-res");
        deleteTree(appRes);
        Path srcRes = base.resolve("src/main/res");
        if (Files.isDirectory(srcRes)) copyTree(srcRes, appRes);
        Files.createDirectories(appRes.resolve("values"));
        // writePins must run after the copy, because it reads the copy to learn which resources
        // already exist.
        writePins(appRes);

        Path assets = android.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        // Library assets are copied first in sorted order, and the app's own assets last with
        // REPLACE_EXISTING, so on a shared path the app's file is the one kept.
        for (Path dir : libDirs) if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", stubsApk.toString(),
                "-S", appRes.toString()));
        // Every library with a res directory adds one -S, after app-res, in the sorted AAR order.
        for (Path dir : libDirs) if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
        Path appR = android.resolve("app-r");
        Files.createDirectories(appR);
        // -J writes a Java R into app-r, which this code does not read; --output-text-symbols
        // writes R.txt into target/android, and writeLibraryR reads it next.
        cmd.addAll(List.of("-A", assets.toString(), "-F", android.resolve("resources.ap_").toString(),
                "-J", appR.toString(), "--output-text-symbols", android.toString()));
        run(cmd.toArray(new String[0]));
        writeLibraryR(libDirs, android.resolve("R.txt"));
        // The stamp is written last, so any failure above leaves the old stamp and the next run
        // repeats the whole step.
        Files.writeString(stampFile, stamp);
        System.out.println("AndroidRes: " + libDirs.size() + " libraries linked");
    }

    /**
     * Builds one text from the AAR paths, then a path, modification time and size line for every
     * regular file under the watched trees, and reduces it to the text's hashCode in hex plus its
     * length, e.g. hash 0x1a2b over 340 chars gives "1a2b-340". Touching any watched file changes
     * its time and therefore the stamp.
     */
    static String stamp(List<Path> aarList) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path p : aarList) sb.append(p).append('\n');
        for (String d : new String[]{"src/main/res", "src/main/assets", "build-tools/android-stubs"}) {
            Path root = base.resolve(d);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> st = Files.walk(root)) {
                for (Path p : st.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    sb.append(p).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append(' ').append(Files.size(p)).append('\n');
            }
        }
        // This script itself is in the list, so editing it forces a full rebuild.
        for (String f : new String[]{"src/main/AndroidManifest.xml", "src/main/java/br/com/melvavia/ccontrole/R.java", "build-tools/AndroidRes.java"}) {
            Path p = base.resolve(f);
            if (Files.exists(p)) sb.append(p).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append(' ').append(Files.size(p)).append('\n');
        }
        return Integer.toHexString(sb.toString().hashCode()) + "-" + sb.length();
    }

    // ---- 3. the committed R.java's ids, pinned --------------------------------------------------------------
    static void writePins(Path appRes) throws IOException {
        String src = Files.readString(base.resolve("src/main/java/br/com/melvavia/ccontrole/R.java"));
        // A class block ends at a newline followed by two spaces and "}", so this depends on
        // R.java indenting its nested classes by exactly two spaces.
        Matcher cm = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n  \\}", Pattern.DOTALL).matcher(src);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> defined = definedResources(appRes);
        while (cm.find()) {
            String type = cm.group(1);
            // styleable fields are arrays and attribute indices rather than resource ids, so they
            // are not pinned.
            if (type.equals("styleable")) continue;
            Matcher fm = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+);").matcher(cm.group(2));
            while (fm.find()) {
                String name = fm.group(1);
                // R.java writes the dots of a style name as underscores; when the underscore name
                // is not defined, the dotted form is tried, e.g. Theme_App becomes Theme.App.
                if (type.equals("style") && !defined.contains("style/" + name)) name = name.replace('_', '.');
                // An id is declared in ids.xml and then pinned. Any other type is pinned only if
                // the copied res defines it, because aapt rejects a public entry for an undefined
                // resource.
                if (type.equals("id")) ids.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
                else if (!defined.contains(type + "/" + name)) continue; // not written yet: aapt would refuse the pin
                pub.append("    <public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"").append(fm.group(2)).append("\"/>\n");
            }
        }
        // Each type in PIN_SLOTS gets a public entry at 0x7fTT0fff and one dummy resource, so the
        // type keeps its slot even when the app defines none of it, e.g. fraction 0x19 gives
        // 0x7f190fff.
        StringBuilder dummies = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : PIN_SLOTS.entrySet()) {
            String t = e.getKey(), n = "zz_type_pin_" + t;
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0fff\"/>%n", t, n, e.getValue()));
            // Value types get an XML value here. The file types interpolator, raw, transition,
            // anim and animator fall to null and get a file in the loop below instead.
            String v = switch (t) {
                case "bool" -> "<bool name=\"" + n + "\">false</bool>";
                case "dimen" -> "<dimen name=\"" + n + "\">0dp</dimen>";
                case "integer" -> "<integer name=\"" + n + "\">0</integer>";
                case "array" -> "<array name=\"" + n + "\"/>";
                case "plurals" -> "<plurals name=\"" + n + "\"><item quantity=\"other\">x</item></plurals>";
                case "fraction" -> "<item type=\"fraction\" name=\"" + n + "\">1%</item>";
                default -> null;
            };
            if (v != null) dummies.append("    ").append(v).append('\n');
        }
        dummies.append("</resources>\n");
        // The generated files start with zz_ so their names do not collide with the app's own
        // value files.
        Files.writeString(appRes.resolve("values/zz_generated_public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(appRes.resolve("values/zz_generated_ids.xml"), ids.append("</resources>\n").toString());
        Files.writeString(appRes.resolve("values/zz_generated_type_pins.xml"), dummies.toString());
        for (String t : List.of("interpolator", "raw", "transition", "anim", "animator")) {
            String dir = t.equals("raw") ? "raw" : t;
            // raw accepts any file, so it gets a .txt file, while the other types need a small
            // valid XML root element of their kind.
            Path f = appRes.resolve(dir + "/zz_type_pin_" + t + (t.equals("raw") ? ".txt" : ".xml"));
            Files.createDirectories(f.getParent());
            Files.writeString(f, switch (t) {
                case "raw" -> "pin\n";
                case "interpolator" -> "<linearInterpolator xmlns:android=\"http://schemas.android.com/apk/res/android\"/>\n";
                case "transition" -> "<fade xmlns:android=\"http://schemas.android.com/apk/res/android\"/>\n";
                case "anim" -> "<alpha xmlns:android=\"http://schemas.android.com/apk/res/android\" android:fromAlpha=\"1\" android:toAlpha=\"1\"/>\n";
                default -> "<objectAnimator xmlns:android=\"http://schemas.android.com/apk/res/android\" android:propertyName=\"alpha\"/>\n";
            });
        }
    }

    /** type/name of every resource the app's res defines (files and values). */
    static Set<String> definedResources(Path res) throws IOException {
        Set<String> out = new HashSet<>();
        try (Stream<Path> st = Files.walk(res)) {
            for (Path p : st.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The resource kind is the directory name before the first '-', so layout-land
                // counts as layout and values-pt as values.
                String dir = p.getParent().getFileName().toString(), kind = dir.split("-")[0], file = p.getFileName().toString();
                if (!kind.equals("values")) {
                    // A file resource's name is its file name up to the first dot, e.g. ic_x.9.png
                    // gives drawable/ic_x.
                    out.add(kind + "/" + file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
                    continue;
                }
                // The type attribute may come before or after name, so both positions are captured
                // (groups 2 and 4).
                Matcher m = Pattern.compile("<(\\w+)\\s+(?:type=\"(\\w+)\"\\s+)?name=\"([^\"]+)\"(?:\\s+type=\"(\\w+)\")?").matcher(Files.readString(p));
                while (m.find()) {
                    String tag = m.group(1), t = m.group(2) != null ? m.group(2) : m.group(4);
                    if (tag.equals("item") && t == null) continue; // an item inside a style/array
                    if (tag.equals("attr") || tag.equals("declare-styleable")) { out.add((tag.equals("attr") ? "attr" : "styleable") + "/" + m.group(3)); continue; }
                    // string-array and integer-array count as array; any other tag is its own
                    // type, e.g. <dimen name="x"> gives dimen/x and <item type="id" name="y">
                    // gives id/y.
                    String type = tag.equals("item") ? t : tag.equals("string-array") || tag.equals("integer-array") ? "array" : tag;
                    out.add(type + "/" + m.group(3));
                }
            }
        }
        return out;
    }

    // ---- 2. library res for aapt v1 ----------------------------------------------------------------------------
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * This matches the <id name="x"></id> form. Together with ID_TAG it turns both spellings of an
     * id into an item of type id.
     */
    static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    /**
     * A dimen whose text ends in %, e.g. <dimen name="f">50%</dimen>, is rewritten as a dimen item
     * holding the same text.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * The lazy body makes each match stop at its own closing tag, so two styleables in one file
     * stay separate.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\s+name=\"[^\"]+\"\\s*>(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * This drops a format attribute before or after an android: attribute name; it is applied only
     * inside styleable bodies.
     */
    static final Pattern ANDROID_ATTR_FMT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
    /**
     * Matches a self-closing attr or one with a body up to its closing tag, so a repeated attr is
     * removed whole.
     */
    static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Finds references to ids. Ids found here but not declared as items get an item of their own.
     */
    static final Pattern ID_USE = Pattern.compile("@id/([A-Za-z0-9_]+)");
    // ids declared as values items (not @+id: aapt v1 refuses a forward @id reference even when a later @+id declares it)
    static final Pattern ID_DECL = Pattern.compile("<item\\s+(?:name=\"([^\"]+)\"\\s+type=\"id\"|type=\"id\"\\s+name=\"([^\"]+)\")");

    static void fixLibraryRes(Path res) throws IOException {
        // used is a TreeSet, so zz_extra_ids.xml lists its names in sorted order.
        Set<String> used = new TreeSet<>(), declared = new HashSet<>();
        List<Path> files;
        try (Stream<Path> st = Files.walk(res)) {
            files = st.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path p : files) {
            // The original text o is kept so that only changed files are written back.
            String s = Files.readString(p), o = s;
            // The id, fraction and styleable rewrites apply only to values directories, while the
            // id scans below run on every XML file.
            if (p.getParent().getFileName().toString().startsWith("values")) {
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = ID_TAG2.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" name=\"$1\">$2</item>");
                Matcher sm = STYLEABLE.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (sm.find()) {
                    // Inside one styleable, the format attributes are first dropped from android:
                    // attrs, then each attr name is kept only the first time it appears.
                    String body = ANDROID_ATTR_FMT.matcher(sm.group(1)).replaceAll("<attr $1");
                    Set<String> seen = new HashSet<>();
                    Matcher am = ATTR_IN_STYLEABLE.matcher(body);
                    StringBuilder bb = new StringBuilder();
                    while (am.find()) am.appendReplacement(bb, Matcher.quoteReplacement(seen.add(am.group(1)) ? am.group() : ""));
                    am.appendTail(bb);
                    String whole = sm.group();
                    // The block is rebuilt as its opening tag (up to the first '>'), the cleaned
                    // body and a closing tag.
                    sm.appendReplacement(sb, Matcher.quoteReplacement(whole.substring(0, whole.indexOf('>') + 1) + bb + "</declare-styleable>"));
                }
                sm.appendTail(sb);
                s = sb.toString();
            }
            Matcher u = ID_USE.matcher(s);
            while (u.find()) if (s.charAt(u.start() - 1) != ':') used.add(u.group(1));
            Matcher d = ID_DECL.matcher(s);
            while (d.find()) declared.add(d.group(1) != null ? d.group(1) : d.group(2));
            // Only files whose text changed are written back.
            if (!s.equals(o)) Files.writeString(p, s);
        }
        // Ids that are only referenced, or declared only through @+id, end up in zz_extra_ids.xml
        // as items; a layout using @id/foo with no foo item is one such case.
        used.removeAll(declared);
        if (!used.isEmpty()) {
            Files.createDirectories(res.resolve("values"));
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String n : used) sb.append("    <item type=\"id\" name=\"").append(n).append("\"/>\n");
            Files.writeString(res.resolve("values/zz_extra_ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Macro names may contain dots, unlike the id names matched by ID_USE.
     */
    static final Pattern MACRO_USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void inlineMacros(List<Path> libDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> all = new ArrayList<>();
        for (Path dir : libDirs) {
            if (!Files.isDirectory(dir.resolve("res"))) continue;
            try (Stream<Path> st = Files.walk(dir.resolve("res"))) {
                all.addAll(st.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()));
            }
        }
        for (Path p : all) {
            String s = Files.readString(p);
            // Files without "<macro" are skipped before the regex runs. If a name is defined
            // twice, the definition met last wins.
            if (!s.contains("<macro")) continue;
            Matcher m = MACRO_DEF.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // When no library defines a macro, no file is rewritten.
        if (macros.isEmpty()) return;
        for (Path p : all) {
            String s = Files.readString(p), o = s;
            // Definitions are removed from every file, so on a later run the map is empty and the
            // method returns early.
            s = MACRO_DEF.matcher(s).replaceAll("");
            // Up to five passes expand macros whose body names another macro, e.g. a → @macro/b
            // and b → 12dp take two passes. An unknown name is kept as it is.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = MACRO_USE.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                s = sb.toString();
            }
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    // ---- 5. library R classes ------------------------------------------------------------------------------------
    static void writeLibraryR(List<Path> libDirs, Path appRTxt) throws IOException {
        // An R.txt line such as "int dimen foo 0x7f060001" splits into value kind, type, name and
        // value. The limit of 4 keeps an int[] value "{ ... }" as one field, and the key here is
        // "dimen foo".
        Map<String, String> finals = new HashMap<>(); // "type name" -> value text
        for (String line : Files.readAllLines(appRTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) finals.put(f[1] + " " + f[2], f[3]);
        }
        // TreeMaps sort packages, types and names, so the generated R sources come out in a stable
        // order.
        Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>(); // pkg -> type -> name -> line
        for (Path dir : libDirs) {
            Path rtxt = dir.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            // The package comes from the library manifest's package attribute. A library without
            // one is skipped, and a missing manifest makes readString fail.
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (!pm.find()) continue;
            // Libraries with the same package share one R class.
            TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String val = finals.get(f[1] + " " + f[2]);
                // Names that the app's R.txt does not list are left out, so every field carries
                // the id the app was actually linked with.
                if (val == null) continue;
                String decl = f[0].equals("int[]") ? "public static final int[] " + f[2] + " = " + val + ";"
                        : "public static final int " + f[2] + " = " + val + ";";
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], decl);
            }
        }
        // gen is cleared first, so R classes of libraries no longer present disappear.
        deleteTree(gen);
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
            // The app's own package is skipped, because its R.java is the committed file whose ids
            // were pinned.
            if (e.getKey().equals("br.com.melvavia.ccontrole")) continue;
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue().values()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            Path out = gen.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    // ---- helpers ------------------------------------------------------------------------------------------------------
    static void run(String... cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout so reading one stream drains both, and the output is read
        // fully before waitFor, so the child cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            // The message names only the first two words of the command, e.g. "aapt package", and
            // the captured output is printed just before.
            throw new IllegalStateException("failed (" + rc + "): " + cmd[0] + " " + cmd[1]);
        }
    }

    /**
     * A null skipPrefix extracts every entry.
     */
    static void unzip(Path zip, Path dest, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // of META-INF, only the Kotlin module maps (top-level functions) and the service lists (merged)
                if (skipPrefix != null && name.startsWith(skipPrefix) && !name.endsWith(".kotlin_module")
                        && !(name.startsWith(skipPrefix + "services/") && !e.isDirectory())) continue;
                Path out = dest.resolve(name).normalize();
                // An entry whose normalized path leaves dest, such as "../x", is skipped.
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // A services file that already exists is appended to after a newline, so lists
                // from several jars add up; any other existing file is replaced.
                if (name.startsWith("META-INF/services/") && Files.exists(out))
                    Files.write(out, ("\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                else Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Files.walk lists a directory before its contents, so each parent directory exists before its
     * files are copied. Existing files are overwritten.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> st = Files.walk(from)) {
            for (Path p : st.collect(Collectors.toList())) {
                Path q = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(q);
                else Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing path is a no-op. Reverse order puts children before their parents, so each
     * directory is empty by the time it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> st = Files.walk(p)) {
            for (Path q : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
