/*
 * Turns unpacked AARs and the app's own sources into what a JVM-only test run needs: classes on
 * the class path, resource copies that the chosen aapt accepts, a merged manifest, R classes and a
 * resource apk. The main method drives every step in a fixed order, and the static helpers below
 * do the work. All helpers read the static base, target, opt, verbose and aapt2Mode, so main must
 * set these first. Data flows from the target/aars-*.txt lists to unpacked dirs under target/aar/,
 * then to rewritten res trees and the merged manifest, then through one aapt run to target/R.txt,
 * which feeds the library and extra R classes. Stamp and marker files let a rerun skip unpacking,
 * extraction and library rewriting when nothing changed.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) with "java src/build/AndroidPrep.java".
 * It does what the Android Gradle plugin would do for a Robolectric-only build:
 *  1. unpack every AAR listed by maven-dependency-plugin:build-classpath (target/aars-*.txt) under target/aar/;
 *  2. put each AAR's classes.jar (and libs/*.jar) on the class path by extracting it into target/classes
 *     (test-only AARs into target/test-classes);
 *  3. copy the AARs' res/ (and the app's) to target/aar-res/ and target/app-res/, rewriting what Debian's aapt
 *     (v1, Android 10) cannot read: aapt2 &lt;macro&gt;s, &lt;id name=".."/&gt;, format="" on android: attrs in a
 *     styleable, @id/ before @+id/, "30%" dimens, inline &lt;aapt:attr&gt; resources, res/navigation;
 *  4. merge the application components of the AAR manifests into the app manifest (a small manifest merger);
 *  5. compile the stub 'android' package (public framework resources of API 30-35, pinned at their real ids,
 *     src/build/android-stub) and run aapt (tool=aapt, default) or aapt2 (tool=aapt2) against Debian's API-29
 *     framework-res.apk + the stub: R.java of the app, R.txt, the resource apk for Robolectric; then the R classes
 *     of the library packages from each AAR's R.txt with the app's final ids;
 *  6. write com/android/tools/test_config.properties so that Robolectric finds the manifest and the apk.
 * Only the JDK is needed (single-file source launch, Java 11+), plus Debian's aapt and android-framework-res.
 */
public class AndroidPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    /**
     * The aapt namespace marks inline resources; extractInline looks for its attr elements and
     * copyNamespaceDecls leaves it out of extracted files.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    /**
     * Set once by main from basedir= and target=; every helper resolves its paths against these,
     * so they must be assigned before any helper runs.
     */
    static Path base, target;
    static boolean aapt2Mode;   // tool=aapt2: Debian's aapt package also ships aapt2 (2.19, Android 10)
    /**
     * Raw key=value command-line options; main reads most of them, and writeExtraR reads rpackages
     * later.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * When true, run echoes each command and writeLibraryR reports every symbol it cannot find.
     */
    static boolean verbose;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Each argument must contain '=': without it indexOf gives -1 and substring(0, -1)
            // throws. The split is at the first '=', so "a=b=c" stores key a with value "b=c", and
            // a repeated key keeps its last value.
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        base = Paths.get(opt.getOrDefault("basedir", ".")).toAbsolutePath();
        target = base.resolve(opt.getOrDefault("target", "target"));
        verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
        aapt2Mode = opt.getOrDefault("tool", "aapt").equals("aapt2");
        // req ends the process through fail when package= is absent, so appPackage is never null
        // below.
        String appPackage = req("package");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        long t0 = System.currentTimeMillis();

        // A missing or blank list file gives an empty list, so a project with no AARs runs through
        // every step with nothing to unpack.
        List<Path> all = readList(target.resolve("aars-all.txt"));
        // Membership in the main list decides whether an AAR's classes go to target/classes or
        // only to target/test-classes.
        Set<Path> main = new HashSet<>(readList(target.resolve("aars-main.txt")));

        // 1 + 2: unpack; each AAR's classes.jar (and libs/*.jar) extracted into target/classes (test-only AARs into
        // target/test-classes): kotlinc, javac and surefire have the output directory on their class path
        List<Path> dirs = new ArrayList<>();
        for (Path aar : all) {
            // Only a trailing ".aar" is removed, so "foo-1.0.aar" unpacks to target/aar/foo-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // Unpacks again when there is no stamp or the AAR is newer than the stamp. The whole
            // dir is deleted first, so files dropped from a newer AAR do not linger.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).toMillis() < Files.getLastModifiedTime(aar).toMillis()) {
                deleteTree(dir);
                unzip(aar, dir);
                Files.writeString(stamp, aar.toString());
            }
            dirs.add(dir);
            Path out = main.contains(aar) ? classes : testClasses;
            // The marker sits inside the output directory, so deleting that directory also forces
            // the classes to be extracted again. While the marker exists, the jars are not
            // re-extracted, and their service files are not appended twice.
            Path marker = out.resolve("META-INF/aar-classes/" + name);
            if (!Files.exists(marker)) {
                if (Files.exists(dir.resolve("classes.jar"))) extractJar(dir.resolve("classes.jar"), out);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs))
                    try (Stream<Path> st = Files.list(libs)) {
                        // Sorted so extraction order is stable: for a path present in two jars,
                        // the later jar's copy replaces the earlier one, except for service files,
                        // which extractJar appends.
                        for (Path j : st.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) extractJar(j, out);
                    }
                Files.createDirectories(marker.getParent());
                Files.writeString(marker, aar.toString());
            }
        }
        long t1 = System.currentTimeMillis();

        // 3: library resources, rewritten for Debian's aapt/aapt2
        String listHash = sha1(all + "|fixes-v4|" + aapt2Mode);   // bump the suffix when the rewriting rules change
        Path resRoot = target.resolve("aar-res");
        Path resStamp = resRoot.resolve(".stamp");
        List<Path> libRes = new ArrayList<>();
        List<String> libPackages = new ArrayList<>();
        boolean resUpToDate = Files.exists(resStamp) && Files.readString(resStamp).equals(listHash);
        Map<String, String> macros = new LinkedHashMap<>();
        // All macros are gathered from every AAR before any file is rewritten, because an @macro/
        // reference may name a macro defined in another AAR.
        for (Path d : dirs) collectMacros(d.resolve("res"), macros);
        if (!resUpToDate) deleteTree(resRoot);
        for (Path d : dirs) {
            Path res = d.resolve("res");
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            // A res dir that holds only empty subdirectories is treated as having no resources and
            // is not passed to aapt.
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            if (hasRes) {
                // Each library's rewritten res goes under aar-res/<unpacked dir name>/res; the
                // aapt2 branch later names its zip after that same dir name.
                Path outRes = resRoot.resolve(d.getFileName()).resolve("res");
                if (!resUpToDate) fixResources(res, outRes, macros);
                libRes.add(outRes);
            }
            Path rtxt = d.resolve("R.txt");
            // libPackages only feeds the summary line; the R classes are produced by the later
            // loop, which uses its own duplicate check.
            if (pkg != null && !pkg.equals(appPackage) && Files.exists(rtxt) && Files.size(rtxt) > 0 && !libPackages.contains(pkg))
                libPackages.add(pkg);
        }
        // The stamp is written only after every library tree has been rewritten, so an interrupted
        // run leaves no stamp and the next run redoes the rewrite.
        if (!resUpToDate) {
            Files.createDirectories(resRoot);
            Files.writeString(resStamp, listHash);
        }
        long t2 = System.currentTimeMillis();

        // 4: manifest
        Path appManifest = base.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
        Path merged = target.resolve("merged/AndroidManifest.xml");
        List<Path> libManifests = new ArrayList<>();
        // Library manifests keep the order of dirs, which mergeManifest relies on: the first
        // library that declares a component supplies its attributes.
        for (Path d : dirs) if (Files.exists(d.resolve("AndroidManifest.xml"))) libManifests.add(d.resolve("AndroidManifest.xml"));
        mergeManifest(appManifest, libManifests, appPackage, merged);

        // 5: aapt
        String aapt = opt.getOrDefault("aapt", "aapt");
        Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        // fail exits the JVM, so the aapt calls below always have the framework apk.
        if (!Files.exists(framework)) fail(framework + " is missing: apt-get install android-framework-res aapt");
        List<String> includes = new ArrayList<>(List.of("-I", framework.toString()));
        Path stubDir = base.resolve(opt.getOrDefault("stub", "src/build/android-stub"));
        if (Files.isDirectory(stubDir)) {
            Path stubApk = target.resolve("android-stub.apk");
            // Rebuilt when the apk is missing or any stub file is newer than it. newestFile
            // returns 0 for an empty stub dir, so an existing apk is then kept.
            if (!Files.exists(stubApk) || newestFile(stubDir) > Files.getLastModifiedTime(stubApk).toMillis()) {
                run(List.of(aapt, "package", "-f", "-x", "-M", stubDir.resolve("AndroidManifest.xml").toString(),
                        "-S", stubDir.resolve("res").toString(), "-F", stubApk.toString()));
            }
            // the stub goes first: libandroidfw sizes a split package's types by the first one it loaded,
            // and reads attribute formats (bags) only below that size
            includes.addAll(0, List.of("-I", stubApk.toString()));
        }
        Path gen = target.resolve(opt.getOrDefault("rdir", "generated-sources/r"));
        // Cleared on every run, so R classes of packages that have left the dependency list do not
        // stay behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        Path appRes = base.resolve(opt.getOrDefault("res", "src/main/res"));
        Path fixedAppRes = null;
        if (Files.isDirectory(appRes)) {
            fixedAppRes = target.resolve("app-res/res");
            // The app's res has no stamp: its rewritten copy is deleted and rebuilt on every run.
            deleteTree(fixedAppRes.getParent());
            // App macros go into the same map after the library ones, so an app macro with the
            // same name replaces the library value in the app's files.
            collectMacros(appRes, macros);
            fixResources(appRes, fixedAppRes, macros);
            // Runs after fixResources, so a values/public.xml copied from the app's res is
            // replaced by the generated pins. The tables are read from the source res, not from
            // the rewritten copy.
            writePublicXml(appRes, fixedAppRes.resolve("values/public.xml"));
        }
        Path assets = base.resolve(opt.getOrDefault("assets", "src/main/assets"));
        if (!aapt2Mode) {
            // aapt v1: one call; -S order = priority (app first, then the AARs, dependents before dependencies)
            List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                    "-M", merged.toString(), "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", target.toString()));
            cmd.addAll(includes);
            if (fixedAppRes != null) cmd.addAll(List.of("-S", fixedAppRes.toString()));
            for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
            if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
            run(cmd);
        } else {
            // aapt2: compile every res dir to a .flata zip (the AARs' only when they changed), then link. Overlays
            // (-R) override what came before them, so the lowest priority goes first and the app last.
            String aapt2 = opt.getOrDefault("aapt2", "aapt2");
            Path flat = target.resolve("aapt2");
            Files.createDirectories(flat);
            List<Path> zips = new ArrayList<>();
            for (Path r : libRes) {
                Path z = flat.resolve(r.getParent().getFileName() + ".zip");
                // A library is recompiled only when its zip is missing or its res was rewritten in
                // this run, which is exactly when the stamp did not match.
                if (!Files.exists(z) || !resUpToDate) run(List.of(aapt2, "compile", "--dir", r.toString(), "-o", z.toString()));
                if (Files.exists(z)) zips.add(z);
            }
            // libRes follows the dependency list. For [A, B] the link order becomes -R B, -R A, -R
            // app: A overrides B, and the app overrides both.
            Collections.reverse(zips);
            if (fixedAppRes != null) {
                Path z = flat.resolve("app.zip");
                // Deleting the old zip first means the exists check below only ever adds this
                // run's output.
                Files.deleteIfExists(z);
                run(List.of(aapt2, "compile", "--dir", fixedAppRes.toString(), "-o", z.toString()));
                if (Files.exists(z)) zips.add(z);
            }
            List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", apk.toString(), "--manifest", merged.toString(),
                    "--auto-add-overlay", "--no-version-vectors", "--java", gen.toString(),
                    "--output-text-symbols", target.resolve("R.txt").toString()));
            cmd.addAll(includes);
            if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
            for (Path z : zips) cmd.addAll(List.of("-R", z.toString()));
            run(cmd);
        }
        // R classes of the library packages, as the Android Gradle plugin makes them: only the symbols listed in
        // each AAR's R.txt, with the final ids of this app (aapt's --extra-packages would put every symbol of the
        // app into every package: ~2.6 MB of source per package)
        Map<String, String> finalIds = readSymbols(target.resolve("R.txt"));
        // Seeding with the app package keeps the R.java that aapt wrote for the app from being
        // overwritten. For later AARs with a package already seen, done.add is false, so the first
        // one wins.
        Set<String> done = new HashSet<>(Set.of(appPackage));
        int missing = 0;
        for (Path d : dirs) {
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            Path rtxt = d.resolve("R.txt");
            if (pkg == null || !Files.exists(rtxt) || Files.size(rtxt) == 0 || !done.add(pkg)) continue;
            missing += writeLibraryR(pkg, rtxt, finalIds, gen);
        }
        // writeExtraR writes to the same gen tree; an rpackages entry equal to a library package
        // replaces that library's R.java, because both write the same path.
        writeExtraR(finalIds, gen);
        if (missing > 0) warn(missing + " library symbols have no id in the app's R.txt (left out of the library R classes)");
        long t3 = System.currentTimeMillis();

        // 6: Robolectric's test_config.properties. Robolectric 4.18.1 (DefaultManifestFactory) reads these three keys;
        // the assets travel inside the apk (aapt -A)
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + merged + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n");
        // The "+1" counts the app's own package, whose R comes from aapt rather than from this
        // loop.
        System.out.printf("[AndroidPrep] %d AARs (%d with res, %d R packages): unpack+classes %d ms, res %d ms, aapt %d ms%n",
                all.size(), libRes.size(), libPackages.size() + 1, t1 - t0, t2 - t1, t3 - t2);
    }

    // ---------------------------------------------------------------- project steps
    /** The fixed-id tables (app/res, app/res2, app/res3, app/resources, app/drawables, com/android/billingclient/R.java)
     *  hard-code resource numbers: each name that res/ defines is pinned to its number in a generated public.xml. */
    static final Pattern TABLE_FIELD = Pattern.compile("(?:class\\s+(\\w+))|(?:static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;)");
    /**
     * Pairs of a class-name prefix and a resource type, checked in order with the first match
     * winning: "Styleable" maps to styleable because that entry comes before style, and both "Ids"
     * and "IdRes" map to id.
     */
    static final String[][] TABLE_TYPES = {{"anim", "anim"}, {"styleable", "styleable"}, {"style", "style"}, {"color", "color"},
            {"dimen", "dimen"}, {"drawable", "drawable"}, {"layout", "layout"}, {"string", "string"}, {"xml", "xml"},
            {"raw", "raw"}, {"ids", "id"}, {"idres", "id"}, {"attr", "attr"}};

    /**
     * The lowercase name is compared by prefix, so "Drawables.java" gives drawable and "Strings2"
     * gives string. A name that matches no prefix gives null, and fields under it are skipped
     * until a nested class names a known type.
     */
    static String tableType(String className) {
        String c = className.toLowerCase(Locale.ROOT);
        for (String[] t : TABLE_TYPES) if (c.startsWith(t[0]) || c.equals(t[0])) return t[1];
        return null;
    }

    static void writePublicXml(Path appRes, Path out) throws IOException {
        // Maps each resource type to the names the app's res defines. Only numbers whose name
        // really exists get pinned, so a stale table entry cannot force an id onto nothing.
        Map<String, Set<String>> defined = definedResources(appRes);
        Path src = base.resolve("src/main/java");
        List<String[]> fields = new ArrayList<>();            // {type the table names, field, number, file}
        Map<Long, Set<String>> typesOfByte = new HashMap<>();  // type byte -> the types tables name for it
        // A fixed list of package directories under src/main/java; missing ones are skipped. Files
        // are sorted, so when two tables disagree, the alphabetically first file's number wins.
        for (String t : List.of("app/res", "app/res2", "app/res3", "app/resources", "app/drawables", "com/android/billingclient")) {
            Path dir = src.resolve(t);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) { files = s.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                String type = tableType(f.getFileName().toString());
                String text = Files.readString(f);
                // The styleable index fields are turned into "class attr" plus one attr field per
                // index, so that the matching below pins attrs.
                if ("styleable".equals(type)) text = styleableAttrs(text);   // -> "class attr" + one field per attr
                Matcher m = TABLE_FIELD.matcher(text);
                while (m.find()) {
                    // A nested class with a known type name changes the type for the fields that
                    // follow it; an unknown class name leaves the current type in place.
                    if (m.group(1) != null) { String nt = tableType(m.group(1)); if (nt != null) type = nt; continue; }
                    if (type == null || type.equals("styleable")) continue;
                    fields.add(new String[] {type, m.group(2), m.group(3), f.getFileName().toString()});
                    // The type byte is bits 16-23 of the number: 0x7f040012 gives 0x04.
                    // Remembering which types each byte carries lets a field sitting in a wrongly
                    // named table still find its resource.
                    typesOfByte.computeIfAbsent((Long.decode(m.group(3)) >> 16) & 0xff, k -> new HashSet<>()).add(type);
                }
            }
        }
        Map<String, String> pins = new TreeMap<>();
        Set<Long> used = new HashSet<>();
        for (String[] fd : fields) {
            // Masking to 32 bits keeps a negative decimal number as its unsigned id, so the key
            // and the hex text are the same as for the hex spelling.
            long id = Long.decode(fd[2]) & 0xffffffffL;
            // the table's own type first; else (a table named after another type) a type that another table gives
            // the same type byte
            List<String> types = new ArrayList<>(List.of(fd[0]));
            for (String t : typesOfByte.getOrDefault((id >> 16) & 0xff, Set.of())) if (!types.contains(t)) types.add(t);
            String type = null, name = null;
            for (String t : types) {
                // Resource names may contain dots while Java fields cannot: the style "Theme.App"
                // matches the field Theme_App. The break only leaves the name loop; the type loop
                // stops on the next line.
                for (String n : defined.getOrDefault(t, Set.of())) if (n.replace('.', '_').equals(fd[1])) { name = n; break; }
                if (name != null) { type = t; break; }
            }
            if (name == null) continue;
            String key = type + "/" + name, hex = String.format("0x%08x", id);
            String had = pins.get(key);
            // The first number seen for a resource is kept; a different number later only produces
            // a warning.
            if (had != null) { if (!had.equals(hex)) warn(key + " is " + had + " in one table and " + hex + " in " + fd[3]); continue; }
            // Two resources claiming the same id: the second is skipped, because aapt would reject
            // a duplicate public id.
            if (!used.add(id)) { warn(key + ": " + hex + " is pinned already"); continue; }
            pins.put(key, hex);
        }
        // pins is a TreeMap, so the generated file lists the entries sorted by "type/name" and
        // stays the same from run to run.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by AndroidPrep from the fixed-id tables -->\n<resources>\n");
        for (Map.Entry<String, String> e : pins.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            sb.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1]).append("\" id=\"").append(e.getValue()).append("\"/>\n");
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("</resources>\n").toString());
    }

    /** A styleable table (int[] X = {ids}; int X_attr = index;) read as the attr ids it names. */
    static String styleableAttrs(String text) {
        // Maps each int[] name to its element texts, for example Foo -> ["0x7f010001",
        // "0x7f010002"].
        Map<String, String[]> arrays = new HashMap<>();
        Matcher a = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*new\\s+int\\[\\]\\s*\\{([^}]*)\\}").matcher(text);
        while (a.find()) arrays.put(a.group(1), a.group(2).replaceAll("\\s", "").split(","));
        StringBuilder sb = new StringBuilder("class attr\n");
        // Only decimal right-hand sides match, so the int[] declarations and hex fields are not
        // taken as indices. With the array above, "int Foo_bar = 1;" yields "static int bar =
        // 0x7f010002;". Out-of-range indices are dropped, and a field whose name extends two array
        // names yields one line for each.
        Matcher i = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(\\d+)\\s*;").matcher(text);
        while (i.find())
            for (Map.Entry<String, String[]> e : arrays.entrySet())
                if (i.group(1).startsWith(e.getKey() + "_") && Integer.parseInt(i.group(2)) < e.getValue().length)
                    sb.append("static int ").append(i.group(1).substring(e.getKey().length() + 1)).append(" = ")
                      .append(e.getValue()[Integer.parseInt(i.group(2))]).append(";\n");
        return sb.toString();
    }

    /**
     * Catches named value elements and both attribute orders of <item>, name-then-type and
     * type-then-name; groups 1-2 or 3-4 or 5-6 hold the type and name.
     */
    static final Pattern VALUE_DEF = Pattern.compile("<(string|color|dimen|style|bool|integer|array|string-array|integer-array|plurals|declare-styleable|attr)\\s+name=\"([^\"]+)\"|<item\\s+(?:name=\"([^\"]+)\"\\s+type=\"(\\w+)\"|type=\"(\\w+)\"\\s+name=\"([^\"]+)\")");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    static Map<String, Set<String>> definedResources(Path res) throws IOException {
        Map<String, Set<String>> d = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // The qualifier is cut off the directory name, so both values-v21 and drawable-hdpi
            // count as their base type. Non-XML files contribute only their file name.
            String dir = f.getParent().getFileName().toString().split("-")[0], file = f.getFileName().toString();
            String text = file.endsWith(".xml") ? Files.readString(f) : "";
            if (dir.equals("values")) {
                Matcher m = VALUE_DEF.matcher(text);
                while (m.find()) {
                    String type = m.group(1) != null ? m.group(1) : m.group(4) != null ? m.group(4) : m.group(5);
                    String name = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(6);
                    // string-array and integer-array are counted as array, the type they share in
                    // R.
                    type = type.endsWith("-array") ? "array" : type;
                    d.computeIfAbsent(type, k -> new HashSet<>()).add(name);
                }
            } else {
                // The name stops at the first dot, so "ic_x.9.png" defines drawable ic_x; a name
                // without a dot is taken whole.
                d.computeIfAbsent(dir, k -> new HashSet<>()).add(file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
            }
            // Ids created inline with @+id/ in any XML file count as defined ids too, because they
            // get R.id fields just like values ids.
            Matcher m = NEW_ID.matcher(text);
            while (m.find()) d.computeIfAbsent("id", k -> new HashSet<>()).add(m.group(1));
        }
        return d;
    }

    /** R classes of the project's other packages (rpackages=a,b,...), as the code imports them: the symbols that
     *  the sources name as R.type.name, with the app's final ids. */
    static void writeExtraR(Map<String, String> finalIds, Path gen) throws IOException {
        Set<String> refs = new TreeSet<>();
        // \b also matches after a dot, so qualified forms such as android.R.attr.x are collected
        // as well; keys with no entry in finalIds are dropped below.
        Pattern ref = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        for (String dir : List.of("src/main/java", "stubs")) {
            Path d = base.resolve(dir);
            if (!Files.isDirectory(d)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(d)) { files = s.filter(p -> p.toString().matches(".*\\.(java|kt)$")).collect(Collectors.toList()); }
            for (Path f : files) {
                Matcher m = ref.matcher(Files.readString(f));
                while (m.find()) refs.add(m.group(1) + " " + m.group(2));
            }
        }
        Path rtxt = target.resolve("extra-R.txt");
        StringBuilder sb = new StringBuilder();
        // Each line follows the R.txt layout (kind, type, name, value), for example "int string
        // app_name 0x7f0c0001", so writeLibraryR can read it like a library R.txt.
        for (String r : refs) {
            String v = finalIds.get(r);
            if (v == null) continue;
            String[] tv = v.split(" ", 2);
            sb.append(tv[0]).append(' ').append(r).append(' ').append(tv[1]).append('\n');
        }
        Files.writeString(rtxt, sb.toString());
        // The default "" splits to a single empty string, which the isEmpty check skips, so no
        // extra R classes are written unless rpackages is given.
        for (String pkg : opt.getOrDefault("rpackages", "").split("[,\\s]+"))
            if (!pkg.isEmpty()) writeLibraryR(pkg, rtxt, finalIds, gen);
    }

    // ---------------------------------------------------------------- resources
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches both the self-closing <id name=".."/> and the empty <id name=".."></id>; an id
     * element with text inside is left alone.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern ID_REF = Pattern.compile("\"@id/");
    /**
     * Requires the attributes in the order type, name, id. Group 3 is the package byte and group 4
     * the type byte: id="0x7f040001" gives "7f" and "04".
     */
    static final Pattern PUBLIC_DECL = Pattern.compile("<public\\s+type=\"([^\"]+)\"\\s+name=\"([^\"]+)\"\\s+id=\"0x([0-9a-fA-F]{2})([0-9a-fA-F]{2})[0-9a-fA-F]{4}\"\\s*/>");
    static final Pattern PUBLIC_ID = Pattern.compile("<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"");
    /**
     * Accepts an optional minus sign, digits and dots, then % or %p, so "30%" and "-50%p" are
     * rewritten but "12dp" is not.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    /**
     * The backreference makes each match end at the closing tag of the same element; self-closing
     * forms of these tags are not matched.
     */
    static final Pattern DROP_TAGS = Pattern.compile("<(staging-public-group|staging-public-group-final|public-group|overlayable)\\b.*?</\\1>", Pattern.DOTALL);

    /**
     * Only XML files in values* directories are read, and files without "<macro" skip the regex. A
     * later definition with the same name replaces an earlier one.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                String t = Files.readString(f);
                if (!t.contains("<macro")) continue;
                Matcher m = MACRO.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Rewrites every file of src into dst under the same relative path, then adds generated values
     * files. Macro definitions must already be in macros, because references are resolved here
     * while the definitions are deleted from the copies.
     */
    static void fixResources(Path src, Path dst, Map<String, String> macros) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Set<String> navItems = new TreeSet<>();
        for (Path f : files) {
            String rel = src.relativize(f).toString();
            if (rel.startsWith("navigation") && !aapt2Mode) {
                // aapt v1 has no 'navigation' resource type directory: the graph goes to xml/, and a values item of
                // type navigation points at it, so R.navigation.x and @navigation/x still exist
                String qual = rel.substring("navigation".length(), rel.indexOf('/'));
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                navItems.add(qual + "|" + name);
                rel = "xml" + rel.substring("navigation".length());
            }
            Path out = dst.resolve(rel);
            Files.createDirectories(out.getParent());
            String dirName = f.getParent().getFileName().toString();
            // Non-XML files such as images are copied unchanged, and REPLACE_EXISTING lets the
            // app's rewrite overwrite an earlier copy.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String t = Files.readString(f);
            String o = t;
            if (dirName.startsWith("values")) {
                o = MACRO.matcher(o).replaceAll("");                          // aapt2-only <macro>
                o = ID_TAG.matcher(o).replaceAll("<item type=\"id\" name=\"$1\"/>");   // aapt2-only <id name=".."/>
                o = DROP_TAGS.matcher(o).replaceAll("");
                if (!aapt2Mode && o.contains("<public")) {
                    // aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: such pins are dropped
                    Matcher pm = PUBLIC_DECL.matcher(o);
                    StringBuilder pb = new StringBuilder();
                    while (pm.find()) {
                        // A pin is kept only when it is an attr with type byte 01, or a non-attr
                        // with a type byte other than 01. An attr at 0x7f040001 or a string at
                        // 0x7f010003 is commented out.
                        boolean isAttr = pm.group(1).equals("attr"), typeOne = pm.group(4).equals("01");
                        String keep = pm.group();
                        if (isAttr != typeOne) {
                            warn("aapt v1 cannot give " + pm.group(1) + "/" + pm.group(2) + " the id " + pm.group().replaceAll(".*id=\"([^\"]+)\".*", "$1")
                                    + " (attr must be type 0x01): pin dropped; tool=aapt2 keeps it");
                            keep = "<!-- " + keep + " -->";
                        }
                        // quoteReplacement is needed because appendReplacement treats $ and
                        // backslash in the replacement as group syntax.
                        pm.appendReplacement(pb, Matcher.quoteReplacement(keep));
                    }
                    pm.appendTail(pb);
                    o = pb.toString();
                }
                // aapt2 lets a <dimen> hold a fraction ("30%"), aapt v1 wants it spelled as an item
                o = FRACTION_DIMEN.matcher(o).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // Every <attr ...> start tag in the file is scanned, not only those inside a
                // declare-styleable; only android:-prefixed ones lose their format attributes.
                Matcher m = ATTR_TAG.matcher(o);          // <attr name="android:x" format=".."/> in a styleable
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String tag = m.group();
                    if (tag.contains("name=\"android:")) tag = FORMAT_ATTR.matcher(tag).replaceAll("");
                    m.appendReplacement(sb, Matcher.quoteReplacement(tag));
                }
                m.appendTail(sb);
                o = sb.toString();
            } else {
                // Only attribute values that start with "@id/ are rewritten; an @id/ reference in
                // element text is left as it is.
                o = ID_REF.matcher(o).replaceAll("\"@+id/");   // aapt v1 wants ids declared before use; @+id/ is the same id

            }
            if (o.contains("@macro/")) {
                Matcher m = MACRO_REF.matcher(o);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    // Follows macro-to-macro references up to ten hops, for example @macro/a ->
                    // @macro/b -> @string/x. After ten hops the last value is used even if it
                    // still starts with @macro/.
                    for (int i = 0; v != null && v.startsWith("@macro/") && i < 10; i++) v = macros.get(v.substring(7));
                    // An unknown macro is left as its original reference text, so the tool still
                    // gets the file and reports the reference itself.
                    if (v == null) { warn("unknown macro " + m.group() + " in " + f); v = m.group(); }
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                o = sb.toString();
            }
            // extractInline writes both the rewritten file and the extracted files, so the plain
            // write below is skipped.
            if (!dirName.startsWith("values") && o.contains("aapt:attr")) {
                extractInline(o, out, dirName);
                continue;
            }
            Files.writeString(out, o);
        }
        // aapt v1 refuses <public type="id" name="x"/> when x is only created by an @+id/x in a layout:
        // declare such ids as values too (declaring an id twice is harmless)
        Set<String> publicIds = new TreeSet<>();
        // Reads the source files rather than the rewritten copies, so public id declarations that
        // were commented out above still produce values ids.
        for (Path f : files) {
            if (!f.getFileName().toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = PUBLIC_ID.matcher(Files.readString(f));
            while (m.find()) publicIds.add(m.group(1));
        }
        if (!publicIds.isEmpty() && !aapt2Mode) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : publicIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(dst.resolve("values"));
            Files.writeString(dst.resolve("values/aapt1-public-ids.xml"), sb.append("</resources>\n").toString());
        }
        Map<String, StringBuilder> navByQual = new TreeMap<>();
        // Groups the navigation items by qualifier; the empty qualifier produces
        // values/aapt1-navigation.xml. Each item is an alias that points R.navigation.x at @xml/x.
        for (String q : navItems) {
            String[] p = q.split("\\|");
            navByQual.computeIfAbsent(p[0], k -> new StringBuilder())
                     .append("  <item type=\"navigation\" name=\"").append(p[1]).append("\">@xml/").append(p[1]).append("</item>\n");
        }
        for (Map.Entry<String, StringBuilder> e : navByQual.entrySet()) {
            Path v = dst.resolve("values" + e.getKey()).resolve("aapt1-navigation.xml");
            Files.createDirectories(v.getParent());
            Files.writeString(v, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + e.getValue() + "</resources>\n");
        }
    }

    /** aapt2's inline resources: <aapt:attr name="android:drawable"><vector .../></aapt:attr> becomes a separate file. */
    static void extractInline(String xml, Path out, String dirName) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // Parsed with namespaces so that aapt:attr can be found by its namespace URI, whatever
        // prefix the file uses.
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        String baseName = out.getFileName().toString().replaceAll("\\.xml$", "");
        // The reference type comes from the directory with its qualifier removed: drawable-v24
        // gives drawable.
        String type = dirName.split("-")[0];
        int[] counter = {0};
        List<Element> inl = new ArrayList<>();
        NodeList nl = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        for (int i = 0; i < nl.getLength(); i++) inl.add((Element) nl.item(i));
        // innermost first, so nested inline resources end up in their own files too
        Collections.reverse(inl);
        for (Element a : inl) {
            Element parent = (Element) a.getParentNode();
            Element child = null;
            for (Node n = a.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) { child = (Element) n; break; }
            String attr = a.getAttribute("name");
            // The wrapper is detached first; its child stays reachable and is deep-copied into the
            // new document. A wrapper without an element child is simply dropped.
            parent.removeChild(a);
            if (child == null) continue;
            // The counter is per source file: two inline resources in ic.xml become ic__aapt0.xml
            // and ic__aapt1.xml next to it.
            String name = baseName + "__aapt" + (counter[0]++);
            Document d2 = f.newDocumentBuilder().newDocument();
            Element c2 = (Element) d2.importNode(child, true);
            d2.appendChild(c2);
            copyNamespaceDecls(doc.getDocumentElement(), c2);
            writeXml(d2, out.getParent().resolve(name + ".xml"));
            String[] qn = attr.split(":", 2);
            // An android: attribute is set in the android namespace, so it serializes under the
            // file's existing android prefix. Other names are written as a plain attribute with
            // the same qualified name.
            if (qn.length == 2 && qn[0].equals("android")) parent.setAttributeNS(ANDROID_NS, "android:" + qn[1], "@" + type + "/" + name);
            else parent.setAttribute(attr, "@" + type + "/" + name);
        }
        writeXml(doc, out);
    }

    /**
     * Copies the root's xmlns declarations onto the extracted element so its prefixed attributes
     * still resolve in the new file. The aapt namespace is skipped, and declarations the element
     * already has are kept.
     */
    static void copyNamespaceDecls(Element from, Element to) {
        NamedNodeMap m = from.getAttributes();
        for (int i = 0; i < m.getLength(); i++) {
            Attr a = (Attr) m.item(i);
            if (a.getName().startsWith("xmlns") && !a.getValue().equals(AAPT_NS) && !to.hasAttribute(a.getName()))
                to.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
        }
    }

    /** "int attr foo 0x7f040001" / "int[] styleable Foo { 0x.., 0x.. }" / "int styleable Foo_bar 3" -> key "type name" */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String l : Files.readAllLines(rtxt)) {
            // Limit 4 keeps an array value such as "{ 0x7f010001, 0x7f010002 }" whole in part 4.
            // Lines with fewer than four parts are ignored.
            String[] p = l.split(" ", 4);
            if (p.length == 4) m.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return m;
    }

    static int writeLibraryR(String pkg, Path rtxt, Map<String, String> finalIds, Path gen) throws IOException {
        // A TreeMap keeps the nested classes in alphabetical order, so the generated source is
        // stable.
        Map<String, StringBuilder> types = new TreeMap<>();
        int missing = 0;
        for (String l : Files.readAllLines(rtxt)) {
            String[] p = l.split(" ", 4);
            if (p.length < 4) continue;
            // Only names listed in the library's R.txt are emitted, each with the app's number. A
            // library line "int string foo 0x7f0a0001" becomes foo = 0x7f0c0005 when the app's
            // R.txt says so.
            String v = finalIds.get(p[1] + " " + p[2]);
            if (v == null) { missing++; if (verbose) warn(pkg + ": no id for " + p[1] + "/" + p[2]); continue; }
            String[] tv = v.split(" ", 2);
            StringBuilder sb = types.computeIfAbsent(p[1], k -> new StringBuilder());
            // The kind comes from the app's R.txt, not the library's, and an int[] value keeps its
            // brace text as the array initializer.
            if (tv[0].equals("int[]")) sb.append("    public static final int[] ").append(p[2]).append(" = ").append(tv[1]).append(";\n");
            else sb.append("    public static final int ").append(p[2]).append(" = ").append(tv[1]).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* generated by AndroidPrep from the library's R.txt and the app's final ids */\n");
        src.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
               .append("() {}\n").append(e.getValue()).append("  }\n");
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
        // The count of library symbols with no final id; main sums these into one warning.
        return missing;
    }

    // ---------------------------------------------------------------- manifest
    static void mergeManifest(Path app, List<Path> libs, String pkg, Path out) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // The merge is built on the app manifest's own tree. Library elements are imported into
        // it, so the app's attributes always win over library ones.
        Document doc = f.newDocumentBuilder().parse(app.toFile());
        Element root = doc.getDocumentElement();
        if (!root.hasAttribute("package")) root.setAttribute("package", pkg);
        Element appEl = first(root, "application");
        if (appEl == null) { appEl = doc.createElement("application"); root.appendChild(appEl); }
        Map<String, Element> byName = new HashMap<>();
        // App components are keyed by tag and android:name as written. Library names are expanded
        // before lookup, so a library entry matches only an app entry written with its full name.
        for (Element e : children(appEl)) byName.put(e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name"), e);
        Set<String> perms = new HashSet<>();
        for (Element e : children(root)) if (e.getTagName().equals("uses-permission")) perms.add(e.getAttributeNS(ANDROID_NS, "name"));
        for (Path lib : libs) {
            Document ld = f.newDocumentBuilder().parse(lib.toFile());
            Element lr = ld.getDocumentElement();
            String libPkg = lr.getAttribute("package");
            for (Element e : children(lr)) {
                if (e.getTagName().equals("uses-permission") && !"remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) {
                    // Permissions are compared after ${applicationId} substitution, so one
                    // permission declared by two libraries is added once.
                    String n = placeholders(e.getAttributeNS(ANDROID_NS, "name"), pkg);
                    // Inserting before <application> keeps every added permission ahead of the
                    // application element.
                    if (perms.add(n)) root.insertBefore(clean(doc, e, pkg, libPkg), appEl);
                }
            }
            Element la = first(lr, "application");
            if (la == null) continue;
            for (Element e : children(la)) {
                String tag = e.getTagName();
                if (!Set.of("activity", "activity-alias", "service", "receiver", "provider").contains(tag)) continue;
                if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) continue;
                String key = tag + "|" + fullName(e.getAttributeNS(ANDROID_NS, "name"), libPkg);
                Element have = byName.get(key);
                if (have == null) {
                    Element c = clean(doc, e, pkg, libPkg);
                    appEl.appendChild(c);
                    byName.put(key, c);
                } else {   // same component from several libraries (androidx.startup's provider): merge meta-data
                    Set<String> metas = new HashSet<>();
                    // The names of all children of the existing component are collected, and only
                    // meta-data whose name is new is added. The first library that declares the
                    // component keeps its attributes.
                    for (Element m : children(have)) metas.add(m.getAttributeNS(ANDROID_NS, "name"));
                    for (Element m : children(e))
                        if (m.getTagName().equals("meta-data") && !"remove".equals(m.getAttributeNS(TOOLS_NS, "node"))
                                && metas.add(m.getAttributeNS(ANDROID_NS, "name")))
                            have.appendChild(clean(doc, m, pkg, libPkg));
                }
            }
        }
        // Runs once at the end, over the whole tree, so tools: attributes brought in by library
        // elements are removed as well.
        stripTools(root);
        Files.createDirectories(out.getParent());
        writeXml(doc, out);
    }

    /**
     * Only a leading dot is expanded: ".Foo" in library com.x becomes "com.x.Foo". A bare "Foo"
     * stays as it is.
     */
    static String fullName(String n, String libPkg) { return n.startsWith(".") ? libPkg + n : n; }

    static Element clean(Document doc, Element e, String pkg, String libPkg) {
        // importNode makes a deep copy owned by the merged document; the library document is not
        // changed.
        Element c = (Element) doc.importNode(e, true);
        fixAttrs(c, pkg, libPkg);
        return c;
    }

    static void fixAttrs(Element e, String pkg, String libPkg) {
        NamedNodeMap m = e.getAttributes();
        for (int i = 0; i < m.getLength(); i++) {
            Attr a = (Attr) m.item(i);
            String v = placeholders(a.getValue(), pkg);
            // Applies to every attribute of the element and all its descendants:
            // "${applicationId}.provider" becomes "<app package>.provider", and a dotted
            // android:name gets the library package in front.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && v.startsWith(".")) v = libPkg + v;
            a.setValue(v);
        }
        for (Element c : children(e)) fixAttrs(c, pkg, libPkg);
    }

    static String placeholders(String v, String pkg) { return v.replace("${applicationId}", pkg); }

    static void stripTools(Element e) {
        NamedNodeMap m = e.getAttributes();
        // Attributes are collected first and removed afterwards, because removing from the live
        // NamedNodeMap while indexing through it would shift the indices and skip entries.
        List<Attr> drop = new ArrayList<>();
        for (int i = 0; i < m.getLength(); i++) {
            Attr a = (Attr) m.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().startsWith("xmlns:") && TOOLS_NS.equals(a.getValue()))) drop.add(a);
        }
        for (Attr a : drop) e.removeAttributeNode(a);
        for (Element c : children(e)) stripTools(c);
    }

    // ---------------------------------------------------------------- helpers
    static String req(String k) { String v = opt.get(k); if (v == null) fail("missing option " + k + "=..."); return v; }
    /**
     * System.exit ends the JVM, so no caller continues after a failure.
     */
    static void fail(String m) { System.err.println("[AndroidPrep] ERROR " + m); System.exit(1); }
    static void warn(String m) { System.err.println("[AndroidPrep] WARNING " + m); }

    static List<Path> readList(Path p) throws IOException {
        if (!Files.exists(p)) return List.of();
        String s = Files.readString(p).trim();
        if (s.isEmpty()) return List.of();
        // The file holds one line of paths joined by the platform path separator, which is ':' on
        // Linux.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.exists(m)) return null;
        // A regex over the text is used instead of an XML parse. It takes the package attribute of
        // the <manifest> start tag and returns null when there is none.
        Matcher x = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(m));
        return x.find() ? x.group(1) : null;
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Used to compare against the stub apk's time; a directory with no files gives 0.
     */
    static long newestFile(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            return s.filter(Files::isRegularFile).mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalizing and checking the prefix keeps every written path inside dir: an
                // entry named "../x" is skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractJar(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips directory entries, the jar manifest, module-info.class (also versioned
                // ones) and signature files, because many jars share one output tree.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                Path p = out.resolve(n).normalize();
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                // An existing service file gets the new one appended after a newline, so
                // registrations from several jars are all kept instead of the last one overwriting
                // the rest.
                if (n.startsWith("META-INF/services/") && Files.exists(p)) {   // merge service registrations
                    byte[] b = in.readAllBytes();
                    Files.write(p, ("\n" + new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                } else {
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws Exception {
        if (verbose) System.out.println("[AndroidPrep] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Stderr is merged into stdout and all of it is read before waitFor, so the child cannot
        // block on a full pipe.
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // libandroidfw warns about the split 'android' package (framework-res + stub): expected, drop it
        String shown = Arrays.stream(outText.split("\n"))
                .filter(l -> !l.contains("ResTable_typeSpec entry count inconsistent") && !l.contains("is beyond type entryCount")
                        && !l.contains("for external package 'android'") && !l.isBlank())
                .collect(Collectors.joining("\n"));
        if (!shown.isEmpty()) System.out.println(shown);
        // A nonzero exit code stops the whole build step through fail.
        if (rc != 0) fail("command failed (" + rc + "): " + String.join(" ", cmd));
    }

    static Element first(Element p, String tag) {
        // Searches direct children only and returns the first element with that tag, or null.
        for (Element e : children(p)) if (e.getTagName().equals(tag)) return e;
        return null;
    }

    static List<Element> children(Element p) {
        List<Element> l = new ArrayList<>();
        // Returns a snapshot list, so callers may append or remove children while looping over the
        // result.
        for (Node n = p.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static void writeXml(Document d, Path out) throws Exception {
        // A plain identity transformer writes the DOM without indentation, in UTF-8, creating the
        // parent directory if needed.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        Files.createDirectories(out.getParent());
        try (OutputStream o = Files.newOutputStream(out)) { t.transform(new DOMSource(d), new StreamResult(o)); }
    }

    static String sha1(String s) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // Produces 40 lowercase hex digits, which main compares as text against the stored stamp.
        for (byte b : h) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
