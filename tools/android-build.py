#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unpacks each AAR that dependency:copy put in target/aars: its classes.jar (and libs/*.jar)
   into target/classes, so both compilers and the tests see them; its res/ into
   target/android/lib-res/<name>, with the few items that Debian's aapt 1 (framework API 29)
   can't read taken out; its package, for the R classes.
2. Unpacks the apklib of com.viewpagerindicator (sources and res), its support-library imports
   pointed at AndroidX.
3. Runs aapt over src/main/AndroidManifest.xml, src/main/res and the libraries' res: the app's
   compiled resources (target/android/resources.ap_, read by Robolectric through
   src/test/resources/com/android/tools/test_config.properties) and the R classes of the app and
   of every library package.
4. Links every source under src/main/java and stubs/android, the apklib's sources and the R
   classes into target/src-build, leaving out the files named in tools/not-built.txt.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
AARS = os.path.join(T, "aars")
OUT = os.path.join(T, "android")
LIBRES = os.path.join(OUT, "lib-res")
CLASSES = os.path.join(T, "classes")
RGEN = os.path.join(OUT, "r")
APKLIB_SRC = os.path.join(OUT, "apklib-src")
SRC_BUILD = os.path.join(T, "src-build")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.renvodex.filgoal"

ANDROID_NS = "http://schemas.android.com/apk/res/android"
# Attributes that framework-res of API 29 lacks, as the libraries' resources name them.
NEWER_ATTRS = ("lStar", "preferKeepClear", "windowSplashScreen", "navigationBarDividerColor_",
               "isCredential", "autoHandwritingEnabled", "windowOptOutEdgeToEdgeEnforcement")


def unpack_aars():
    """Returns [(name, package, res dir or None)] of every AAR and apklib."""
    stamp = os.path.join(OUT, "unpacked.stamp")
    listing = os.path.join(OUT, "unpacked.txt")
    names = sorted(os.listdir(AARS))
    if os.path.exists(stamp) and os.path.exists(listing) and os.path.isdir(CLASSES) and \
            open(stamp).read() == "\n".join(names):
        libs = []
        for line in open(listing).read().splitlines():
            name, pkg, res = line.split("\t")
            libs.append((name, pkg, res or None))
        return libs
    shutil.rmtree(LIBRES, ignore_errors=True)
    shutil.rmtree(APKLIB_SRC, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    libs = []
    extracted = set()
    defined_attrs = set()
    for name in names:
        path = os.path.join(AARS, name)
        base = re.sub(r"\.(aar|apklib)$", "", name)
        with zipfile.ZipFile(path) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
            pkg = re.search(r'package\s*=\s*"([^"]+)"', manifest).group(1)
            entries = z.namelist()
            for entry in entries:
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    extract_jar(z.read(entry), extracted)
            res_dir = None
            if any(e.startswith("res/") and not e.endswith("/") for e in entries):
                res_dir = os.path.join(LIBRES, base)
                for entry in entries:
                    if entry.startswith("res/") and not entry.endswith("/"):
                        target = os.path.join(res_dir, entry[4:])
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "wb") as f:
                            f.write(z.read(entry))
                filter_res(res_dir)
                drop_redefined_attrs(res_dir, defined_attrs)
            if name.endswith(".apklib"):
                for entry in entries:
                    if entry.startswith("src/") and entry.endswith(".java"):
                        target = os.path.join(APKLIB_SRC, entry[4:])
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "w") as f:
                            f.write(jetify(z.read(entry).decode("utf-8")))
        libs.append((base, pkg, res_dir))
    with open(listing, "w") as f:
        f.write("\n".join(f"{n}\t{p}\t{r or ''}" for n, p, r in libs))
    with open(os.path.join(OUT, "aar-classes.txt"), "w") as f:
        f.write("\n".join(sorted(extracted)))
    with open(stamp, "w") as f:
        f.write("\n".join(names))
    return libs


def extract_jar(data, extracted):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/") and not entry.endswith(
                    (".kotlin_module", ".version")):
                continue
            extracted.add(entry)
            target = os.path.join(CLASSES, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(jar.read(entry))


def jetify(source):
    for old, new in (("android.support.v4.view.ViewPager", "androidx.viewpager.widget.ViewPager"),
                     ("android.support.v4.view.PagerAdapter", "androidx.viewpager.widget.PagerAdapter"),
                     ("android.support.v4.view.", "androidx.core.view."),
                     # API 35's LinearLayout has this method protected
                     ("private boolean hasDividerBeforeChildAt", "protected boolean hasDividerBeforeChildAt")):
        source = source.replace(old, new)
    return source


def filter_res(res_dir):
    """Takes out what aapt 1 with framework-res of API 29 refuses."""
    expand_macros(res_dir)
    for d in os.listdir(res_dir):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res_dir, d))
    for d, _, files in os.walk(res_dir):
        for fn in files:
            if not fn.endswith(".xml"):
                continue
            p = os.path.join(d, fn)
            text = open(p, encoding="utf-8").read()
            new = re.sub(r"<!--.*?-->", "", text, flags=re.S)
            for attr in NEWER_ATTRS:
                new = re.sub(r'\s(android|app):%s\w*="[^"]*"' % attr, "", new)
                new = re.sub(r'\s*<item name="android:%s\w*"[^>]*>[^<]*</item>' % attr, "", new)
                new = re.sub(r'\s*<item name="android:%s\w*"[^>]*/>' % attr, "", new)
                new = re.sub(r'\s*<attr name="android:%s\w*"\s*/>' % attr, "", new)
            new = re.sub(r"\s*<macro\b[^>]*>.*?</macro>", "", new, flags=re.S)
            new = re.sub(r"<id\s+name=", '<item type="id" name=', new)
            new = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            new = dedupe_styleables(new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item name="\1" type="dimen">\2</item>', new)
            if os.path.basename(d).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')  # aapt 1 wants an id before its use
            if new != text:
                with open(p, "w", encoding="utf-8") as f:
                    f.write(new)


def drop_redefined_attrs(res_dir, defined):
    """An enum or flag attribute that an earlier library already defines is only referred to
    here (inside a styleable) or left out (at the top): aapt 1 refuses a second definition."""
    values = os.path.join(res_dir, "values")
    if not os.path.isdir(values):
        return
    for fn in os.listdir(values):
        p = os.path.join(values, fn)
        text = open(p, encoding="utf-8").read()
        mine = set()

        def attrs(part, inside):
            def one(m):
                name = re.search(r'name="([^"]+)"', m.group(1)).group(1)
                if name in defined:
                    return '<attr name="%s"/>' % name if inside else ""
                mine.add(name)
                return m.group(0)
            return re.sub(r'(<attr\b[^>]*[^/]>)\s*<(?:enum|flag)\b.*?</attr>', one, part,
                          flags=re.S)
        pieces = re.split(r"(<declare-styleable\b.*?</declare-styleable>)", text, flags=re.S)
        new = "".join(attrs(piece, i % 2 == 1) for i, piece in enumerate(pieces))
        defined.update(mine)
        if new != text:
            with open(p, "w", encoding="utf-8") as f:
                f.write(new)


def expand_macros(res_dir):
    """material 1.5+ names colours through <macro>, which aapt 1 doesn't know: each
    @macro/name is replaced by the macro's value."""
    macros = {}
    for d, _, files in os.walk(res_dir):
        for fn in files:
            if fn.endswith(".xml") and os.path.basename(d).startswith("values"):
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>',
                                     open(os.path.join(d, fn), encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    def value(name, depth=0):
        v = macros[name]
        m = re.fullmatch(r"@macro/(\w+)", v)
        return value(m.group(1), depth + 1) if m and depth < 10 else v
    for d, _, files in os.walk(res_dir):
        for fn in files:
            if not fn.endswith(".xml"):
                continue
            p = os.path.join(d, fn)
            text = open(p, encoding="utf-8").read()
            new = re.sub(r"@macro/(\w+)", lambda m: value(m.group(1)), text)
            if new != text:
                with open(p, "w", encoding="utf-8") as f:
                    f.write(new)


def dedupe_styleables(text):
    def one(m):
        seen = set()
        out = []
        for attr in re.finditer(r"\s*<attr\b[^>]*?(/>|>.*?</attr>)", m.group(2), flags=re.S):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name in seen:
                continue
            seen.add(name)
            out.append(attr.group(0))
        return m.group(1) + "".join(out) + m.group(3)
    return re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(\s*</declare-styleable>)", one, text,
                  flags=re.S)


def newest(paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for d, _, files in os.walk(p):
            for fn in files:
                t = max(t, os.path.getmtime(os.path.join(d, fn)))
    return t


def run_aapt(libs):
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    res = os.path.join(ROOT, "src/main/res")
    assets = os.path.join(ROOT, "src/main/assets")
    apk = os.path.join(OUT, "resources.ap_")
    inputs = [manifest, res, assets, os.path.join(OUT, "unpacked.stamp"), os.path.abspath(__file__)]
    if os.path.exists(apk) and os.path.isdir(RGEN) and os.path.getmtime(apk) >= newest(inputs):
        return
    shutil.rmtree(RGEN, ignore_errors=True)
    os.makedirs(RGEN)
    packages = sorted(({p for _, p, r in libs if r} | source_r_packages()) - {APP_PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", RGEN, "-F", apk + ".tmp",
           "--min-sdk-version", "24", "--target-sdk-version", "34"]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for _, _, r in libs:
        if r:
            cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write("\n".join(line for line in (result.stdout + result.stderr).splitlines()
                                    if line.strip() and "warning:" not in line) + "\n")
        sys.exit("aapt failed")
    library_r(packages)
    os.replace(apk + ".tmp", apk)


def source_r_packages():
    """Packages of our own sources (the push SDK's, the stand-ins') that read their own R."""
    found = set()
    for root in (os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs/android")):
        for d, _, files in os.walk(root):
            for fn in files:
                if fn.endswith((".java", ".kt")):
                    text = open(os.path.join(d, fn), encoding="utf-8", errors="replace").read()
                    if re.search(r"(?<![\w.])R\.(id|layout|string|drawable|color|dimen|style|raw|"
                                 r"anim|xml|menu|array|mipmap|font|styleable|attr)\.", text) and \
                            not re.search(r"^import\s+[\w.]+\.R\b", text, re.M):
                        pkg = re.search(r"^package\s+([\w.]+)", text, re.M)
                        if pkg:
                            found.add(pkg.group(1))
    return found


def library_r(packages):
    """The app's R holds every resource; each library package gets an R whose nested classes
    extend the app's, so a library's read of its own R.attr.x resolves to the same field."""
    app_r = os.path.join(RGEN, APP_PACKAGE.replace(".", "/"), "R.java")
    text = open(app_r).read()
    text = text.replace("public static final class", "public static class")
    with open(app_r, "w") as f:
        f.write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for pkg in packages:
        d = os.path.join(RGEN, pkg.replace(".", "/"))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % pkg)
            for kind in kinds:
                f.write("    public static final class %s extends %s.R.%s {}\n"
                        % (kind, APP_PACKAGE, kind))
            f.write("}\n")


def link_sources():
    excluded = set()
    listing = os.path.join(ROOT, "tools/not-built.txt")
    if os.path.exists(listing):
        for line in open(listing):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(SRC_BUILD, ignore_errors=True)
    roots = [os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs/android"),
             APKLIB_SRC, RGEN]
    for root in roots:
        for d, _, files in os.walk(root):
            for fn in files:
                if not fn.endswith((".java", ".kt")):
                    continue
                src = os.path.join(d, fn)
                rel_repo = os.path.relpath(src, ROOT)
                if rel_repo in excluded:
                    continue
                target = os.path.join(SRC_BUILD, os.path.relpath(src, root))
                if os.path.lexists(target):
                    sys.exit(f"two sources at {os.path.relpath(target, SRC_BUILD)}")
                os.makedirs(os.path.dirname(target), exist_ok=True)
                os.symlink(src, target)


def parcelize_plugin():
    """kotlin-parcelize-compiler names some IntelliJ classes under the embeddable compiler's
    relocated package, which the Maven plugin's compiler lacks: a copy of the jar names them
    under their plain package."""
    src = os.path.join(T, "kotlin-plugins", "kotlin-parcelize-compiler.jar")
    dst = os.path.join(T, "kotlin-plugins", "parcelize.jar")
    if not os.path.exists(src) or (os.path.exists(dst) and
                                   os.path.getmtime(dst) >= os.path.getmtime(src)):
        return
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst + ".tmp", "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename.endswith(".class"):
                data = relocate(data, b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/")
            zout.writestr(info, data)
    os.replace(dst + ".tmp", dst)


def relocate(data, old, new):
    import struct
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, pos = 1, 10
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
             17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
            if tag in (5, 6):
                i += 1
        i += 1
    out += data[pos:]
    return bytes(out)


def clean_classes():
    """Removes the classes of earlier compiles from target/classes (the libraries' stay), so
    that a source left out of the build leaves no class behind."""
    keep = set(open(os.path.join(OUT, "aar-classes.txt")).read().splitlines())
    for d, _, files in os.walk(CLASSES):
        for fn in files:
            rel = os.path.relpath(os.path.join(d, fn), CLASSES)
            if rel not in keep:
                os.remove(os.path.join(d, fn))


def main():
    os.makedirs(OUT, exist_ok=True)
    parcelize_plugin()
    libs = unpack_aars()
    clean_classes()
    run_aapt(libs)
    link_sources()


if __name__ == "__main__":
    main()
