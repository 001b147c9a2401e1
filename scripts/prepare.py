#!/usr/bin/env python3
"""Runs in Maven's generate-sources phase (see pom.xml).

1. AARs: Maven puts no AAR on a class path, so each AAR of target/aars.txt is unpacked, its
   classes.jar (and libs/*.jar) go into target/classes, and its res folder is kept for aapt.
2. Resources: Debian's aapt makes R for the app and each library package, and target/resources.ap_
   that Robolectric reads.
3. Source lists: every .kt and .java file under src/main/java that left-out.txt does not name goes to
   target/kotlin-sources.txt (read by the Kotlin compiler), and its .java files, with those of stubs/
   and R, to target/java-sources.txt (read by javac). Errors name the files under src/main/java.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
JAVA = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def left_out():
    entries = []
    with open(os.path.join(ROOT, "left-out.txt"), encoding="utf-8") as fh:
        for line in fh:
            line = line.split("#", 1)[0].strip().strip("/")
            if line:
                entries.append(line)
    return entries


def sources(top):
    for folder, dirs, files in os.walk(top):
        dirs.sort()
        for name in sorted(files):
            if name.endswith((".kt", ".java")):
                yield os.path.join(folder, name)


def source_lists():
    out = left_out()
    kotlin, java = [], []
    for path in sources(JAVA):
        rel = os.path.relpath(path, JAVA).replace(os.sep, "/")
        if any(rel == e or rel.startswith(e + "/") for e in out):
            continue
        kotlin.append(path)
        if path.endswith(".java"):
            java.append(path)
    # javac also compiles the stand-ins and R; Kotlin reads those as source folders.
    for top in (os.path.join(ROOT, "stubs"), os.path.join(TARGET, "generated-sources", "r")):
        java += [p for p in sources(top) if p.endswith(".java")]
    quote = lambda p: '"' + p.replace("\\", "\\\\") + '"'
    with open(os.path.join(TARGET, "kotlin-sources.txt"), "w", encoding="utf-8") as fh:
        fh.write("\n".join(quote(p) for p in kotlin) + "\n")
    with open(os.path.join(TARGET, "java-sources.txt"), "w", encoding="utf-8") as fh:
        fh.write("\n".join(quote(p) for p in java) + "\n")
    # The Kotlin plugin starts only when one of its source folders holds a .kt file.
    anchor = os.path.join(TARGET, "generated-sources", "source-list")
    os.makedirs(anchor, exist_ok=True)
    with open(os.path.join(anchor, "SourceList.kt"), "w", encoding="utf-8") as fh:
        fh.write("// The sources compiled are those named in target/kotlin-sources.txt.\n")
    print(f"prepare: {len(kotlin)} source files in the build, {len(java)} of them Java")


def rewrite_values(res):
    """Debian's aapt (API 29) reads the AARs' values only with these rewrites."""
    for folder in os.listdir(res):
        if folder.startswith("layout"):
            # aapt wants an id made (@+id) where it is first named; aapt2 does not.
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                if '"@id/' in text:
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(text.replace('"@id/', '"@+id/'))
        if not folder.startswith("values"):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = new.replace('name="android:lStar"', 'name="android_lStar"')
            if "android_lStar" in new and '<attr name="android_lStar" format="float"/>' not in new:
                new = re.sub(r"(<resources[^>]*>)", r'\1\n    <attr name="android_lStar" format="float"/>', new, 1)
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def unpack_aars():
    with open(os.path.join(TARGET, "aars.txt"), encoding="utf-8") as fh:
        paths = [p for p in fh.read().strip().split(":") if p.endswith(".aar")]
    # Classes of an earlier build go: a file taken back onto left-out.txt must not compile from them.
    classes = os.path.join(TARGET, "classes")
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    res_dirs, packages = [], []
    for aar in paths:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, "aar", name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                            continue
                        z.extract(entry, classes)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            rewrite_values(res)
            res_dirs.append(res)
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.isfile(manifest):
            with open(manifest, encoding="utf-8") as fh:
                m = re.search(r'package="([^"]+)"', fh.read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    return res_dirs, packages


def aapt(res_dirs, packages):
    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(TARGET, "resources.ap_")]
    # The app's assets (the embedded ads config and pages) go into the same package.
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)


def main():
    os.makedirs(TARGET, exist_ok=True)
    res_dirs, packages = unpack_aars()
    aapt(res_dirs, packages)
    source_lists()


if __name__ == "__main__":
    try:
        main()
    except subprocess.CalledProcessError as e:
        sys.exit(e.returncode)
