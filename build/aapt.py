#!/usr/bin/env python3
"""Runs Debian's aapt (v1) once over the app's res and every library's res (from explode_aars.py).

usage: aapt.py SRC_MAIN AAR_RES TARGET
Writes TARGET/generated-sources/r (R for the app and each library package), TARGET/resources.apk (what
Robolectric loads) and TARGET/test-config/com/android/tools/test_config.properties (where it finds them).
"""
import os, subprocess, sys

src_main, aar_res, target = (os.path.abspath(a) for a in sys.argv[1:4])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.apk")
manifest = os.path.join(src_main, "AndroidManifest.xml")
os.makedirs(gen, exist_ok=True)


def run(args):
    result = subprocess.run(args, capture_output=True, text=True)
    noise = [l for l in result.stderr.splitlines() if "entry count inconsistent" not in l]
    if result.returncode != 0:
        sys.exit("aapt failed:\n" + "\n".join(noise))


# android:lStar (API 31) is named by androidx.core: a tiny extension of the framework declares it at its id.
ext = os.path.join(target, "lstar")
os.makedirs(os.path.join(ext, "res", "values"), exist_ok=True)
with open(os.path.join(ext, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(os.path.join(ext, "res", "values", "public.xml"), "w") as f:
    f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
            '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
ext_apk = os.path.join(ext, "lstar.apk")
run(["aapt", "package", "-f", "-x", "-M", os.path.join(ext, "AndroidManifest.xml"), "-S",
     os.path.join(ext, "res"), "-I", FRAMEWORK, "-F", ext_apk])

args = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK, "-I", ext_apk,
        "-J", gen, "-F", apk]
if os.path.isdir(os.path.join(src_main, "res")):
    args += ["-S", os.path.join(src_main, "res")]
for lib in sorted(os.listdir(aar_res)):
    if os.path.isdir(os.path.join(aar_res, lib, "res")):
        args += ["-S", os.path.join(aar_res, lib, "res")]
if os.path.isdir(os.path.join(src_main, "assets")):
    args += ["-A", os.path.join(src_main, "assets")]
with open(os.path.join(aar_res, "packages.txt")) as f:
    args += ["--extra-packages", f.read().strip()]
run(args)

config = os.path.join(target, "test-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dranetor.ispbuddy\n"
            % (manifest, apk))
