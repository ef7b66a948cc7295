#!/usr/bin/env python3
"""Unpacks the library AARs (copied by the pom to target/aar/NAME/classes.jar) and compiles the app's resources together
with the libraries' with Debian's aapt: R classes for every package into target/generated-sources/r, and
target/resources.ap_ with com/android/tools/test_config.properties for Robolectric.
aapt v1 refuses some newer resource syntax, so the libraries' res folders are copied with rewrites first (see rewrite:
<id> as <item type="id">, material's macros inlined, folders past -v29 dropped, a few attrs and a dimen aapt v1 can't
read restated, "@id/" in layouts as "@+id/"); the app's own res is used as it is."""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
unpacked, libres = (os.path.join(target, d) for d in ("aar", "libres"))
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(root, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

def unpack():
    """Each AAR was copied by the pom as target/aar/NAME/classes.jar: unpack it there, which puts its own
    classes.jar (an empty one where it has no code) in that place. Done once: the next copy leaves it."""
    for name in sorted(os.listdir(unpacked)):
        jar = os.path.join(unpacked, name, "classes.jar")
        with zipfile.ZipFile(jar) as aar:
            if "AndroidManifest.xml" not in aar.namelist():
                continue
            aar.extractall(os.path.join(unpacked, name, "tmp"))
        tmp = os.path.join(unpacked, name, "tmp")
        os.remove(jar)
        for f in os.listdir(tmp):
            shutil.move(os.path.join(tmp, f), os.path.join(unpacked, name))
        os.rmdir(tmp)
        if not os.path.exists(jar):
            zipfile.ZipFile(jar, "w").close()

def rewrite(name, src, dst, macros):
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d))
        for f in os.listdir(os.path.join(src, d)):
            text = open(os.path.join(src, d, f), "rb").read()
            if f.endswith(".xml"):
                s = text.decode("utf-8")
                s = re.sub(r"<id name=", '<item type="id" name=', s)
                s = re.sub(r"<macro name=\"[^\"]*\">[^<]*</macro>", "", s)
                s = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], s)
                if d.startswith("layout"):
                    s = s.replace('"@id/', '"@+id/')
                if name == "core-core" and d == "values":
                    s = s.replace('<attr name="android:lStar"/>', "")
                    s = s.replace('<attr format="float" name="lStar"/>',
                                  '<attr format="float" name="lStar"/><attr format="float" name="android_lStar"/>')
                if name == "constraintlayout" and d == "values":
                    s = re.sub(r'<attr format="dimension" name="(android:translation[XYZ])"/>', r'<attr name="\1"/>', s)
                if name == "material" and d == "values":
                    s = s.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                                  '<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>')
                text = s.encode("utf-8")
            open(os.path.join(dst, d, f), "wb").write(text)

def main():
    unpack()
    shutil.rmtree(libres, ignore_errors=True)
    packages, dirs = [], []
    for name in sorted(os.listdir(unpacked)):
        lib = os.path.join(unpacked, name)
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
        res = os.path.join(lib, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        macros = {}
        for dp, _, fs in os.walk(res):
            for f in fs:
                if f.endswith(".xml"):
                    macros.update(re.findall(r"<macro name=\"([^\"]*)\">([^<]*)</macro>", open(os.path.join(dp, f)).read()))
        rewrite(name, res, os.path.join(libres, name), macros)
        dirs.append(os.path.join(libres, name))
        if pkg not in packages:
            packages.append(pkg)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--non-constant-id", "--auto-add-overlay",
           "--extra-packages", ":".join(packages), "-J", gen, "-M", manifest, "-I", FRAMEWORK, "-F", apk]
    for d in ([app_res] if os.path.isdir(app_res) else []) + dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    conf = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.quavirio.kolkataff\n"
                % (apk, manifest))

if __name__ == "__main__":
    sys.exit(main())
