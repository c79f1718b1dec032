#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into target/aar (classes into target/classes, test ones into
target/test-classes), rewrites their resources for Debian's aapt (Android 10), and links the app's
resources with them: R classes for the app and each library, and the resource apk Robolectric loads."""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.prilaria.tools.all"


def unpack(aar, classes, res_root):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.endswith("/") and not member.startswith("META-INF/"):
                            jar.extract(member, classes)
        if res_root is None:
            return None
        manifest = z.read("AndroidManifest.xml").decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
        res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not res:
            return None
        out = os.path.join(res_root, name)
        for entry in res:
            parts = entry.split("/")
            version = re.search(r"-v(\d+)$", parts[1])
            if version and int(version.group(1)) >= 30:
                continue
            target = os.path.join(out, *parts)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(z.read(entry))
        return out, package, bool(rtxt.strip())


def fix_resources(res_dirs):
    macros = {}
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, "res", "values*", "*.xml")):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, "res", "*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
            new = re.sub(r"<id name=", '<item type="id" name=', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
            new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
            if "/layout" in path:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def main():
    classes = os.path.join(T, "classes")
    res_root = os.path.join(T, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(T, "aar", "*.aar"))):
        found = unpack(aar, classes, res_root)
        if found:
            libraries.append(found)
    for aar in sorted(glob.glob(os.path.join(T, "aar-test", "*.aar"))):
        unpack(aar, os.path.join(T, "test-classes"), None)
    fix_resources([d for d, _, _ in libraries])
    # material and appcompat first: the first -S wins, the rest are overlays
    libraries.sort(key=lambda lib: (not lib[1].startswith("com.google.android.material"),
                                    not lib[1].startswith("androidx.appcompat"), lib[1]))
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted({p for _, p, has_r in libraries if has_r and p != PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for d, _, _ in libraries:
        cmd += ["-S", os.path.join(d, "res")]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--custom-package", PACKAGE, "--extra-packages", ":".join(extra),
            "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(r, encoding="utf-8").read()
        if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
            text = re.sub(r"(public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);)",
                          r"\1\n        public static \2int ColorStateListItem_android_lStar = \3;", text)
            open(r, "w", encoding="utf-8").write(text)


if __name__ == "__main__":
    sys.exit(main())
