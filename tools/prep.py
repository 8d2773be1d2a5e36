#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Copies src/main/java to target/src, less the files that tools/skipped.txt lists, and the
   stand-ins' sources in stubs/.
2. Unpacks each AAR's classes (target/classes, or target/test-classes for test-only AARs)
   and its resources, rewritten for Debian's aapt.
3. Runs aapt on src/main/res and the AARs' resources: com.app.tgtg.R (with every id that
   res/values/public.xml pins) and a small R per library package (and app.R) whose nested
   classes extend the app's.
4. Writes Robolectric's test_config.properties.

aapt wants attr as type 0x01, while the code's ids put anim at 0x01 and attr at 0x04: aapt
is given a public.xml with the two swapped, and the two are swapped back in its output.
"""
import glob, hashlib, io, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SWAP = {0x01: 0x04, 0x04: 0x01}


def log(*a):
    print("[prep]", *a, flush=True)


def write_if_changed(path, data):
    if isinstance(data, str):
        data = data.encode()
    if os.path.exists(path) and open(path, "rb").read() == data:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)


def stamp_ok(name, key):
    p = os.path.join(T, "stamps", name)
    return os.path.exists(p) and open(p).read() == key


def stamp(name, key):
    write_if_changed(os.path.join(T, "stamps", name), key)


# ---------- 1. sources ----------
def copy_sources():
    src = os.path.join(ROOT, "src/main/java")
    skipped = set()
    for line in open(os.path.join(ROOT, "tools/skipped.txt")):
        line = line.split("#")[0].strip()
        if line:
            skipped.add(line)
    dst = os.path.join(T, "src")
    keep = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in skipped or any(rel.startswith(s.rstrip("/") + "/") for s in skipped if s.endswith("/")):
                continue
            keep.add(rel)
            write_if_changed(os.path.join(dst, rel), open(os.path.join(d, f), "rb").read())
    # The stand-ins' sources (stubs/) compile with the app, under target/src/stubs/.
    for d, _, files in os.walk(os.path.join(ROOT, "stubs")):
        for f in files:
            if f.endswith((".kt", ".java")):
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                keep.add(rel)
                write_if_changed(os.path.join(dst, rel), open(os.path.join(d, f), "rb").read())
    for d, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in keep and not rel.endswith("R.java"):
                os.remove(os.path.join(d, f))
    log(len(keep), "source files in the build,", len(skipped), "skip entries")


# ---------- 2. AARs ----------
def aars(kind):
    return sorted(glob.glob(os.path.join(T, "aars", kind, "**/*.aar"), recursive=True))


def expand_macros(text, macros):
    while "@macro/" in text:
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    return text


def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<item type="id" name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<item type="id" name="[^"]+")>\s*</id>', r"\1/>", text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', text)

    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                return f'<attr name="{name}"/>'
            return a.group(0)
        body = re.sub(r"<attr\b[^>]*?/>", attr, body)
        return m.group(1) + body + m.group(3)
    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)
    return text


def unpack_aars():
    main, alls = aars("main"), aars("all")
    key = hashlib.sha1("\n".join(main + alls).encode()).hexdigest()
    if stamp_ok("aars", key):
        return
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    extracted = {"classes": set(), "test-classes": set()}
    main_names = {os.path.relpath(a, os.path.join(T, "aars/main")) for a in main}
    for a in alls:
        rel = os.path.relpath(a, os.path.join(T, "aars/all"))
        out = os.path.join(T, "classes" if rel in main_names else "test-classes")
        name = os.path.basename(a)[:-4]
        with zipfile.ZipFile(a) as z:
            for jar in [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                with zipfile.ZipFile(io.BytesIO(z.read(jar))) as j:
                    for n in j.namelist():
                        if n.endswith(".kotlin_module"):
                            p = os.path.join(out, "META-INF", name + "-" + os.path.basename(n))
                        elif n.endswith("/") or n.startswith("META-INF/") and not n.startswith("META-INF/services/"):
                            continue
                        else:
                            p = os.path.join(out, n)
                        extracted[os.path.basename(out)].add(os.path.relpath(p, out))
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        with open(p, "wb") as f:
                            f.write(j.read(n))
            if rel not in main_names:
                continue
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            base = os.path.join(T, "aar-res", name)
            pkg = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
            rtxt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
            write_if_changed(os.path.join(base, "package"), pkg + "\n" + rtxt)
            for n in z.namelist():
                if n.startswith("assets/") and not n.endswith("/"):
                    write_if_changed(os.path.join(T, "assets", n[7:]), z.read(n))
            macros = {}
            for n in res:
                if n.split("/")[1].startswith("values") and n.endswith(".xml"):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode("utf-8")))
            for n in res:
                data = z.read(n)
                if n.endswith(".xml"):
                    text = expand_macros(data.decode("utf-8"), macros)
                    if n.split("/")[1].startswith("values"):
                        text = rewrite_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode("utf-8")
                write_if_changed(os.path.join(base, n), data)
    for k, names in extracted.items():
        write_if_changed(os.path.join(T, f"aar-{k}.txt"), "\n".join(sorted(names)) + "\n")
    stamp("aars", key)
    log("unpacked", len(alls), "AARs")


def clean_compiled():
    """Removes the classes of earlier builds (all but the AARs'), so that no class of a file
    that is now left out stays on the class path."""
    for k in ("classes", "test-classes"):
        keep = set(open(os.path.join(T, f"aar-{k}.txt")).read().split("\n"))
        base = os.path.join(T, k)
        for d, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), base)
                if f.endswith((".class", ".kotlin_module")) and rel not in keep:
                    os.remove(os.path.join(d, f))


# ---------- 3. aapt ----------
def framework_extras():
    """An 'android' package with the public ids that android-all has and API 29's framework-res lacks."""
    out = os.path.join(T, "framework-extras.apk")
    if os.path.exists(out):
        return out
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    have = {f"{t}/{n}" for t, n in re.findall(r"android:\^?(\w+?)(?:-private)?/([\w.]+):", dump)}
    jar = glob.glob(os.path.join(T, "platform", "android-all-*.jar"))[0]
    types = ["attr", "color", "dimen", "drawable", "string", "style", "integer", "bool", "id", "array", "layout",
             "anim", "animator", "interpolator", "fraction", "plurals", "mipmap", "raw", "xml", "transition"]
    javap = subprocess.run(["javap", "-classpath", jar, "-constants"] + [f"android.R${t}" for t in types],
                           capture_output=True, text=True).stdout
    values, public, cls = [], [], None
    for line in javap.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line)
        if m:
            cls = m.group(1)
            continue
        m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
        if not m or cls is None:
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        if cls == "style":
            name = name.replace("_", ".")
        if f"{cls}/{name}" in have or (rid >> 24) != 0x01 or ((rid >> 16) & 0xff) > 0x1f:
            continue
        decl = {"attr": f'<attr name="{name}" format="{"float" if name == "lStar" else "reference|string|integer|boolean|color|float|dimension|fraction"}"/>',
                "color": f'<color name="{name}">#ff808080</color>', "dimen": f'<dimen name="{name}">0dp</dimen>',
                "drawable": f'<drawable name="{name}">#00000000</drawable>', "string": f'<string name="{name}">{name}</string>',
                "style": f'<style name="{name}"/>', "integer": f'<integer name="{name}">0</integer>',
                "bool": f'<bool name="{name}">false</bool>', "id": f'<item type="id" name="{name}"/>'}.get(cls)
        if decl:
            values.append(decl)
            public.append(f'<public type="{cls}" name="{name}" id="0x{rid:08x}"/>')
    d = os.path.join(T, "framework-extras")
    write_if_changed(os.path.join(d, "AndroidManifest.xml"), '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    write_if_changed(os.path.join(d, "res/values/values.xml"), "<resources>\n" + "\n".join(values) + "\n</resources>\n")
    write_if_changed(os.path.join(d, "res/values/public.xml"), "<resources>\n" + "\n".join(public) + "\n</resources>\n")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"), "-S", os.path.join(d, "res"),
                    "-I", FRAMEWORK, "-F", out], check=True)
    log("framework extras:", len(values), "ids")
    return out


def swap_id(v):
    if (v >> 24) == 0x7f and ((v >> 16) & 0xff) in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    if buf[off + 3] in REF_TYPES:
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def swap_arsc(data):
    buf = bytearray(data)
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    pos = hsize
    while pos < size:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            pid, = struct.unpack_from("<I", buf, pos + 8)
            type_strings, = struct.unpack_from("<I", buf, pos + 8 + 4 + 256)
            if pid == 0x7f:
                sp = pos + type_strings
                shsize = struct.unpack_from("<H", buf, sp + 2)[0]
                o0, o3 = sp + shsize, sp + shsize + 4 * 3
                a, b = buf[o0:o0 + 4], buf[o3:o3 + 4]
                buf[o0:o0 + 4], buf[o3:o3 + 4] = b, a
                swap_package(buf, pos, chsize, csize)
        pos += csize
    return bytes(buf)


def swap_package(buf, start, hsize, size):
    pos = start + hsize
    while pos < start + size:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype in (0x0201, 0x0202) and buf[pos + 8] in SWAP:
            buf[pos + 8] = SWAP[buf[pos + 8]]
        if ctype == 0x0201:
            count, entries_start = struct.unpack_from("<II", buf, pos + 12)
            for i in range(count):
                off, = struct.unpack_from("<I", buf, pos + chsize + 4 * i)
                if off == 0xffffffff:
                    continue
                e = pos + entries_start + off
                esize, flags = struct.unpack_from("<HH", buf, e)
                if flags & 0x0001:
                    parent, n = struct.unpack_from("<II", buf, e + 8)
                    struct.pack_into("<I", buf, e + 8, swap_id(parent))
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0]))
                        swap_value(buf, m + 4)
                        m += 12
                else:
                    swap_value(buf, e + esize)
        pos += csize


def swap_xml(data):
    buf = bytearray(data)
    if struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for p in range(pos + chsize, pos + csize, 4):
                struct.pack_into("<I", buf, p, swap_id(struct.unpack_from("<I", buf, p)[0]))
        elif ctype == 0x0102:
            ext = pos + chsize
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + chsize + 4)
        pos += csize
    return bytes(buf)


def swap_text(text):
    return re.sub(r"0x7f0([14])([0-9a-f]{4})", lambda m: "0x7f0" + ("4" if m.group(1) == "1" else "1") + m.group(2), text)


def run_aapt():
    res = os.path.join(ROOT, "src/main/res")
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    aar_dirs = sorted(glob.glob(os.path.join(T, "aar-res", "*")))
    h = hashlib.sha1()
    for d in [res] + aar_dirs + [manifest, __file__]:
        for p in sorted(glob.glob(d + "/**", recursive=True)) if os.path.isdir(d) else [d]:
            if os.path.isfile(p):
                h.update(p.encode() + str(os.path.getmtime(p)).encode())
    key = h.hexdigest()
    if stamp_ok("aapt", key) and os.path.exists(os.path.join(T, "src/com/app/tgtg/R.java")):
        return
    extras = framework_extras()
    app_res = os.path.join(T, "res-app")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(res, app_res)
    pub = os.path.join(app_res, "values", "public.xml")
    if os.path.exists(pub):
        write_if_changed(pub, swap_text(open(pub).read()))
    gen = os.path.join(T, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(T, "assets"), exist_ok=True)
    # The app's own assets (its Lottie animations) join the libraries'.
    for d, _, files in os.walk(os.path.join(ROOT, "src", "main", "assets")):
        for f in files:
            src = os.path.join(d, f)
            write_if_changed(os.path.join(T, "assets", os.path.relpath(src, os.path.join(ROOT, "src", "main", "assets"))), open(src, "rb").read())
    ap = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-I", extras, "-S", app_res]
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-A", os.path.join(T, "assets"), "-J", gen, "--output-text-symbols", gen, "-F", ap + ".tmp"]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("aapt failed")
    with zipfile.ZipFile(ap + ".tmp") as zin, zipfile.ZipFile(ap, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = swap_arsc(data)
            elif info.filename.endswith(".xml"):
                data = swap_xml(data)
            zout.writestr(info, data)
    os.remove(ap + ".tmp")
    rjava = swap_text(open(os.path.join(gen, "com/app/tgtg/R.java")).read())
    rjava = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", rjava)
    write_if_changed(os.path.join(T, "src/com/app/tgtg/R.java"), rjava)
    rtxt = swap_text(open(os.path.join(gen, "R.txt")).read())
    write_if_changed(os.path.join(T, "r/R.txt"), rtxt)
    app_types = set(re.findall(r"public static class (\w+) \{", rjava))
    packages = {"app": app_types}
    for d in aar_dirs:
        lines = open(os.path.join(d, "package")).read().splitlines()
        packages.setdefault(lines[0], set()).update(l.split()[1] for l in lines[1:] if l.strip())
    for pkg, types in packages.items():
        if pkg == "com.app.tgtg":
            continue
        body = "".join(f"    public static class {t} extends com.app.tgtg.R.{t} {{}}\n" for t in sorted(types & app_types))
        write_if_changed(os.path.join(T, "src", *pkg.split("."), "R.java"),
                         f"package {pkg};\n\n/** Generated by tools/prep.py: this library's R, read from the app's. */\n"
                         f"public final class R {{\n{body}}}\n")
    stamp("aapt", key)
    log("aapt: R for", len(packages), "packages")


def robolectric_config():
    write_if_changed(os.path.join(T, "test-classes/com/android/tools/test_config.properties"),
                     f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                     f"android_merged_assets={os.path.join(T, 'assets')}\n"
                     f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
                     "android_custom_package=com.app.tgtg\n")


if __name__ == "__main__":
    copy_sources()
    unpack_aars()
    clean_compiled()
    run_aapt()
    robolectric_config()
