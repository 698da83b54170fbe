#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unzips every AAR that maven-dependency-plugin copied: classes.jar and libs/*.jar into target/classes
   (test AARs into target/test-classes); res/ into target/aar-res/<aar>, with two spelling fixes for aapt 1.
2. Runs Debian's aapt 1 against the framework-res.apk: one resource table for the app and every library,
   R classes for all of them (target/generated-sources/aapt) and target/resources.ap_, the apk Robolectric loads.
   A first, unpinned pass learns the resource types; the second pins every type and the ids fixed in the checked-in
   androidx/cardview/R.java and Devotions.dummyDevotion() (public.xml kept outside src/main/res).

usage: android.py <basedir> <target> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
app_res = os.path.join(base, "src/main/res")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
assets = os.path.join(base, "src/main/assets")
work = os.path.join(target, "android")
aar_res_root = os.path.join(work, "aar-res")

# Resources whose ids are fixed by checked-in code: name -> id.
PINNED = {("drawable", "img_subscription_offer"): 0x7f080086}


def unzip_jar(data, dest, seen_meta):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir():
                continue
            if name.startswith("META-INF/"):
                if name == "META-INF/MANIFEST.MF" or name in seen_meta:
                    continue  # refuse a second library writing the same META-INF file
                seen_meta.add(name)
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with jar.open(entry) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        return re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def extract_aars(folder, classes_dir, seen_meta, skip=()):
    """Returns [(package, res dir or None, assets dir or None, has R.txt entries)]."""
    libs = []
    if not os.path.isdir(folder):
        return libs
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith(".aar") or aar in skip:
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(folder, aar)) as z:
            names = z.namelist()
            for entry in names:
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as f:
                        import io
                        unzip_jar(io.BytesIO(f.read()), classes_dir, seen_meta)
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
            res_dir = assets_dir = None
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                res_dir = os.path.join(aar_res_root, name)
                for entry in names:
                    if entry.startswith("res/") and not entry.endswith("/"):
                        out = os.path.join(res_dir, entry[4:])
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        data = z.read(entry)
                        if entry.startswith("res/values") and entry.endswith(".xml"):
                            data = fix_values(data.decode("utf-8")).encode("utf-8")
                        open(out, "wb").write(data)
            if any(n.startswith("assets/") and not n.endswith("/") for n in names):
                assets_dir = os.path.join(work, "aar-assets", name)
                for entry in names:
                    if entry.startswith("assets/") and not entry.endswith("/"):
                        out = os.path.join(assets_dir, entry[7:])
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        open(out, "wb").write(z.read(entry))
        libs.append((package, res_dir, assets_dir, bool(rtxt.strip())))
    return libs


def write_ids(res_dirs, out_dir):
    ids = set()
    for d in res_dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(root, f), encoding="utf-8", errors="replace").read()))
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    with open(os.path.join(out_dir, "values", "ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write(f'  <item type="id" name="{i}"/>\n')
        f.write("</resources>\n")


def cardview_ids():
    src = open(os.path.join(base, "src/main/java/androidx/cardview/R.java")).read()
    pins = {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
        if cls == "styleable":
            continue
        for name, value in re.findall(r'public static final int (\w+) = (\d+);', body):
            pins[(cls, name.replace("_", ".") if cls == "style" else name)] = int(value)
    return pins


def aapt(res_dirs, asset_dirs, extra_packages, symbols, gen=None, apk=None):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework]
    for d in res_dirs:
        cmd += ["-S", d]
    for d in asset_dirs:
        cmd += ["-A", d]
    if extra_packages:
        cmd += ["--extra-packages", ":".join(extra_packages)]
    os.makedirs(symbols, exist_ok=True)
    cmd += ["--output-text-symbols", symbols]
    if gen:
        os.makedirs(gen, exist_ok=True)
        cmd += ["-J", gen]
    if apk:
        cmd += ["-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")


def main():
    stamp = os.path.join(work, "stamp")
    aars = sorted(os.listdir(os.path.join(target, "aars")))
    test_aars = sorted(os.listdir(os.path.join(target, "test-aars"))) if os.path.isdir(os.path.join(target, "test-aars")) else []
    key = "\n".join(aars + ["--"] + test_aars)
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(os.path.join(target, "classes", "androidx")):
        libs = eval(open(os.path.join(work, "libs.txt")).read())
    else:
        shutil.rmtree(work, ignore_errors=True)
        os.makedirs(work)
        libs = extract_aars(os.path.join(target, "aars"), os.path.join(target, "classes"), set())
        # The test scope repeats the runtime AARs: only the test-only ones go to target/test-classes.
        extract_aars(os.path.join(target, "test-aars"), os.path.join(target, "test-classes"), set(), set(aars))
        open(os.path.join(work, "libs.txt"), "w").write(repr(libs))
        open(stamp, "w").write(key)

    lib_res = [r for _, r, _, _ in libs if r]
    asset_dirs = [d for d in [assets] if os.path.isdir(d)] + [a for _, _, a, _ in libs if a]
    extra = sorted({p for p, _, _, has_r in libs if has_r and p != "androidx.cardview"})
    ids_dir = os.path.join(work, "ids")
    write_ids([app_res] + lib_res, ids_dir)
    app = [app_res] if os.path.isdir(app_res) else []

    # Pass 1: unpinned, to learn which types exist.
    first = os.path.join(work, "pass1")
    aapt(app + [ids_dir] + lib_res, [], extra, first, os.path.join(work, "pass1-r"))
    types = []
    for line in open(os.path.join(first, "R.txt")):
        t = line.split()[1]
        if t != "styleable" and t not in types:
            types.append(t)

    # Pass 2: every type pinned (type 0x01 left empty), plus the fixed ids.
    pins = cardview_ids()
    pins.update(PINNED)
    fixed_types = {t: (v >> 16) & 0xff for (t, _), v in pins.items()}
    free = (i for i in range(2, 0x100) if i not in fixed_types.values())
    type_ids = dict(fixed_types)
    for t in types:
        if t not in type_ids:
            type_ids[t] = next(free)
    pin_dir = os.path.join(work, "pins")
    os.makedirs(os.path.join(pin_dir, "values"), exist_ok=True)
    names = {}
    for line in open(os.path.join(first, "R.txt")):
        _, t, n = line.split()[:3]
        names.setdefault(t, n)
    with open(os.path.join(pin_dir, "values", "public.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (t, n), v in sorted(pins.items()):
            f.write(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
        pinned_types = {t for t, _ in pins}
        for t in types:
            if t not in pinned_types:
                f.write(f'  <public type="{t}" name="{names[t]}" id="0x7f{type_ids[t]:02x}0000"/>\n')
        f.write("</resources>\n")
    gen = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    aapt(app + [pin_dir, ids_dir] + lib_res, asset_dirs, extra, os.path.join(work, "symbols"), gen,
         os.path.join(target, "resources.ap_"))


main()
