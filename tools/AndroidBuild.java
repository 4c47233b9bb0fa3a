/*
 * Unpacks dependency AARs, merging their class jars into the compile output, then drives aapt2 to
 * build one resource package and the R sources. main walks target/aars, unpacks each archive, and
 * notes its manifest package. Support and arch libraries are then ordered first, and their copies
 * of attrs that other libraries define are stripped. Each library's res is compiled into a
 * numbered .flata archive and the app's res last; all become -R overlays of a single link together
 * with the asset directories. Every external step goes through run, which stops the build on a
 * non-zero exit.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec:exec, generate-sources) as `java tools/AndroidBuild.java`:
 * 1. every AAR that dependency:copy-dependencies put under target/aars: its classes.jar and libs/*.jar go into
 *    target/classes, its res/assets/AndroidManifest.xml into target/aar/<repository path>/;
 * 2. Debian's aapt2 compiles each library's res and src/main/res, then links them against framework-res.apk into
 *    target/aapt/resources.ap_ and writes one R.java per package (the app's, every AAR's, the own R packages).
 * Arguments: basedir frameworkApk ownRPackages(colon-joined)
 */
public class AndroidBuild {
    /**
     * Fewer than three arguments end here with ArrayIndexOutOfBoundsException, before any
     * directory is created.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        String ownPackages = args[2];
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path exploded = target.resolve("aar");
        Path aapt = target.resolve("aapt");
        Path flat = aapt.resolve("flat");
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(classes);
        Files.createDirectories(flat);
        Files.createDirectories(gen);

        List<Path> aarFiles;
        // Files.walk throws NoSuchFileException if target/aars does not exist; sorting makes the
        // unpack order, and so which jar entry wins on a clash, repeatable.
        try (Stream<Path> s = Files.walk(aars)) {
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<String> packages = new ArrayList<>();
        List<String[]> libs = new ArrayList<>(); // {repository path, resDir, assetsDir, name}
        for (Path aar : aarFiles) {
            // The archive's directory relative to aars, i.e. its group/artifact/version repository
            // path; isSupport matches on its prefix and it names the exploded directory.
            Path rel = aars.relativize(aar.getParent());
            Path out = exploded.resolve(rel);
            unpack(aar, classes, out);
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Only the first package="..." is taken; a manifest without one adds no extra R
                // package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
                if (m.find()) packages.add(m.group(1));
            }
            // This name becomes part of the .flata file name.
            String name = aar.getFileName().toString().replace(".aar", "");
            libs.add(new String[]{rel.toString(), out.resolve("res").toString(), out.resolve("assets").toString(), name});
        }
        // support and arch libraries first, so that androidx and the others overlay them
        libs.sort(Comparator.comparingInt((String[] l) -> isSupport(l[0]) ? 0 : 1)
                .thenComparing(l -> l[0]));

        // Every resource set is passed as an -R overlay, so --auto-add-overlay is needed to let
        // overlays add resources rather than only override them.
        List<String> link = new ArrayList<>(Arrays.asList("aapt2", "link", "-I", framework,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay",
                "--java", gen.toString(), "--output-text-symbols", aapt.resolve("R.txt").toString(),
                "-o", aapt.resolve("resources.ap_").toString()));
        Path appAssets = base.resolve("src/main/assets");
        if (Files.isDirectory(appAssets)) { link.add("-A"); link.add(appAssets.toString()); }
        // attrs that androidx (and the others) define: the android.support copies of them give way
        Set<String> attrs = new HashSet<>();
        // All non-support attrs must be collected before any support library is stripped, hence
        // two separate loops.
        for (String[] lib : libs) if (!isSupport(lib[0])) collectAttrs(Paths.get(lib[1]), attrs);
        // lib[1] is swapped for the stripped copy, so the compile below reads the copy and not the
        // unpacked original.
        for (String[] lib : libs) if (isSupport(lib[0])) lib[1] = dropAttrs(Paths.get(lib[1]), aapt.resolve("support-res").resolve(lib[0]), attrs);
        // n advances only for libraries with resource files, so the prefixes stay contiguous; for
        // example, 000-a.flata and 001-b.flata keep the overlay order visible in the names.
        int n = 0;
        List<String> overlays = new ArrayList<>();
        for (String[] lib : libs) {
            if (Files.isDirectory(Paths.get(lib[2]))) { link.add("-A"); link.add(lib[2]); }
            if (!hasFiles(Paths.get(lib[1]))) continue;
            Path f = flat.resolve(String.format("%03d-%s.flata", n++, lib[3]));
            // Non-support archives are reused from a previous build if the same file name exists.
            // Support ones are always recompiled because their stripped content depends on the
            // attrs of the other libraries.
            if (isSupport(lib[0])) Files.deleteIfExists(f);
            if (!Files.exists(f)) run(Arrays.asList("aapt2", "compile", "--dir", lib[1], "-o", f.toString()));
            overlays.add(f.toString());
        }
        // The app's res is compiled fresh each time and added as the last overlay, so its values
        // override those of every library.
        Path appRes = base.resolve("src/main/res");
        if (hasFiles(appRes)) {
            Path f = flat.resolve("app.flata");
            Files.deleteIfExists(f);
            run(Arrays.asList("aapt2", "compile", "--dir", appRes.toString(), "-o", f.toString()));
            overlays.add(f.toString());
        }
        for (String o : overlays) { link.add("-R"); link.add(o); }
        // The LinkedHashSet drops duplicate packages and keeps the AAR packages ahead of the own
        // ones.
        Set<String> extra = new LinkedHashSet<>(packages);
        extra.addAll(Arrays.asList(ownPackages.split(":")));
        link.add("--extra-packages");
        link.add(String.join(":", extra));
        run(link);
    }

    static boolean isSupport(String rel) {
        return rel.startsWith("com/android/support") || rel.startsWith("android/arch");
    }

    static List<Path> valueFiles(Path res) throws IOException {
        if (!Files.isDirectory(res)) return Collections.emptyList();
        try (Stream<Path> s = Files.walk(res)) {
            // Keeps XML files whose directory starts with "values", such as values/attrs.xml or
            // values-v21/styles.xml.
            return s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                    .collect(Collectors.toList());
        }
    }

    static org.w3c.dom.Document parse(Path file) throws Exception {
        return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile());
    }

    static void collectAttrs(Path res, Set<String> attrs) throws Exception {
        for (Path f : valueFiles(res)) {
            org.w3c.dom.NodeList list = parse(f).getElementsByTagName("attr");
            for (int i = 0; i < list.getLength(); i++) {
                org.w3c.dom.Element e = (org.w3c.dom.Element) list.item(i);
                // Only definitions count: an attr with a format or child nodes (such as enum or
                // flag entries), not a bare reference inside a declare-styleable.
                if (e.hasAttribute("format") || e.hasChildNodes()) attrs.add(e.getAttribute("name"));
            }
        }
    }

    /** Copies res to out, leaving each attr that another library defines as a plain reference. */
    static String dropAttrs(Path res, Path out, Set<String> attrs) throws Exception {
        // A missing res directory is returned as is; hasFiles later skips it.
        if (!Files.isDirectory(res)) return res.toString();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path to = out.resolve(res.relativize(p).toString());
                Files.createDirectories(to.getParent());
                // REPLACE_EXISTING restores the original files over last build's stripped copy, so
                // stripping always starts from the library's own content.
                Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        for (Path f : valueFiles(out)) {
            org.w3c.dom.Document doc = parse(f);
            org.w3c.dom.NodeList list = doc.getElementsByTagName("attr");
            List<org.w3c.dom.Element> found = new ArrayList<>();
            // getElementsByTagName returns a live list, so the elements are copied out first;
            // removing them while indexing the live list would skip entries.
            for (int i = 0; i < list.getLength(); i++) found.add((org.w3c.dom.Element) list.item(i));
            for (org.w3c.dom.Element e : found) {
                if (!attrs.contains(e.getAttribute("name"))) continue;
                // A top-level attr is removed outright. One inside a declare-styleable loses its
                // format and children but stays, so the styleable still lists it as a reference.
                if (e.getParentNode() == doc.getDocumentElement()) {
                    e.getParentNode().removeChild(e);
                } else {
                    e.removeAttribute("format");
                    while (e.getFirstChild() != null) e.removeChild(e.getFirstChild());
                }
            }
            // Writes the edited document back over the copied file.
            javax.xml.transform.TransformerFactory.newInstance().newTransformer()
                    .transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(f.toFile()));
        }
        return out.toString();
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void unpack(Path aar, Path classes, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Each jar has its own MANIFEST.MF, and none is copied into the class
                            // output.
                            if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) continue;
                            copy(jar, classes.resolve(c.getName()));
                        }
                    }
                } else if (name.startsWith("res/") || name.startsWith("assets/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                    // Other entries, such as jni or proguard files, are not extracted.
                    try (InputStream in = zip.getInputStream(e)) {
                        copy(in, out.resolve(name));
                    }
                }
            }
        }
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    static void run(List<String> cmd) throws Exception {
        // aapt2 output goes straight to the build log. A non-zero exit throws with the full
        // command line, which ends main and fails the Maven step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
