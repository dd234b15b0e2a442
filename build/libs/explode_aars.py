#!/usr/bin/env python3
"""Opens the AARs that Maven copied: merges their classes into one class folder and rewrites their res/
for Debian's aapt (v1), which lacks the aapt2-only features that newer libraries use.

usage: explode_aars.py AAR_DIR CLASSES_OUT RES_OUT
RES_OUT/<aar name>/res holds each library's rewritten resources, RES_OUT/packages.txt the packages that
need an R class (those with resources or a non-empty R.txt).
"""
import io, os, re, shutil, sys, zipfile

aar_dir, classes_out, res_out = sys.argv[1:4]
SKIP = re.compile(r"^(META-INF/MANIFEST\.MF|META-INF/[^/]+\.(SF|RSA|DSA|EC)|(.*/)?module-info\.class)$")
TOO_NEW = re.compile(r"-v(\d+)(-|$)")


def merge_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or SKIP.match(name):
                continue
            target = os.path.join(classes_out, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as out:
                out.write(jar.read(name))


def too_new(folder):
    m = TOO_NEW.search(folder)
    return m is not None and int(m.group(1)) > 29


shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(res_out)
os.makedirs(classes_out, exist_ok=True)
packages, macros, written = [], {}, []
for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith(".aar"):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        names = z.namelist()
        for entry in names:
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                merge_jar(z.read(entry))
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = z.read("R.txt").decode("utf-8").strip() if "R.txt" in names else ""
        res = [e for e in names if e.startswith("res/") and not e.endswith("/")]
        if res or rtxt:
            packages.append(package)
        for entry in res:
            folder = entry.split("/")[1]
            if too_new(folder):
                continue
            target = os.path.join(res_out, name, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = z.read(entry)
            if entry.endswith(".xml"):
                text = data.decode("utf-8")
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
                written.append((target, folder.startswith("values")))
                data = text.encode("utf-8")
            with open(target, "wb") as out:
                out.write(data)


def fix_styleable(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
        if a:
            if a.group(1) in seen and "/>" in line:
                continue
            seen.add(a.group(1))
            if a.group(1).startswith("android:"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
        out.append(line)
    return "\n".join(out)


for target, is_values in written:
    with open(target, encoding="utf-8") as f:
        text = f.read()
    text = re.sub(r"\s*<macro name=\"[^\"]+\">.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
    if is_values:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", fix_styleable, text, flags=re.S)
    else:
        text = text.replace('"@id/', '"@+id/')
    with open(target, "w", encoding="utf-8") as f:
        f.write(text)

with open(os.path.join(res_out, "packages.txt"), "w") as f:
    f.write(":".join(sorted(set(packages))))
