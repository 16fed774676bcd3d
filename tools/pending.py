#!/usr/bin/env python3
"""Compiles src/main/java and src/pending/java together and lists the errors per file.

  python3 tools/pending.py            errors counted per file, most first (all messages in
                                      target/pending/errors.txt)
  python3 tools/pending.py --stage    moves files between the two roots with git mv, so that
                                      src/main/java holds the largest set that compiles and
                                      src/pending/java the rest

Kotlin goes through kotlinc first (it reads the Java sources), then javac, against the class
path that Maven resolves (the AARs' classes as the build unpacks them, R made by aapt).
Kept pending, as the same class twice: the first commit's R and R$x tables (aapt's R is built),
and each file that has the full name of a class that a library jar holds (the
library's copy is built).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN, PENDING = "src/main/java", "src/pending/java"
OUT = os.path.join(ROOT, "target", "pending")
KOTLIN_POM = """<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>kotlinc</artifactId><version>1</version><dependencies><dependency>
<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>
<version>%s</version></dependency></dependencies></project>"""
KT_ERR = re.compile(r"^(?:e: file://)?(\S+?\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)")
JAVA_ERR = re.compile(r"^(/\S+?\.java):(\d+): error: (.*)")


def run(cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True, **kw)


def mvn_classpath(pom, out, *goals):
    r = run(["mvn", "-q", "-B", "-f", pom, *goals, "dependency:build-classpath", "-Dmdep.outputFile=" + out])
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    return open(out).read().strip()


def setup():
    os.makedirs(OUT, exist_ok=True)
    libs = mvn_classpath(os.path.join(ROOT, "pom.xml"), os.path.join(OUT, "cp.txt"), "generate-sources")
    aar = os.path.join(ROOT, "target", "aar")
    jars = [os.path.join(dp, f) for dp, _, fs in os.walk(aar) for f in fs
            if f.endswith(".jar") and "/sqlcipher-android-" not in dp + "/"]  # stubs/net/zetetic stands in
    libs = ":".join([libs] + sorted(jars))
    for jar in libs.split(":"):
        if jar.endswith(".jar"):
            with zipfile.ZipFile(jar) as z:
                LIBRARY_CLASSES.update(n for n in z.namelist() if n.endswith(".class"))
    version = re.search(r"<kotlin.version>(.*?)</kotlin.version>",
                        open(os.path.join(ROOT, "pom.xml")).read()).group(1)
    kpom = os.path.join(OUT, "kotlinc-pom.xml")
    with open(kpom, "w") as f:
        f.write(KOTLIN_POM % version)
    kotlinc = mvn_classpath(kpom, os.path.join(OUT, "kotlinc-cp.txt"))
    fixed = [os.path.join(dp, f) for d in ("stubs", "target/generated-sources/r")
             for dp, _, fs in os.walk(os.path.join(ROOT, d)) for f in fs if f.endswith((".java", ".kt"))]
    return libs, kotlinc, fixed


def sources(root):
    base = os.path.join(ROOT, root)
    return {os.path.join(dp, f) for dp, _, fs in os.walk(base) for f in fs if f.endswith((".java", ".kt"))}


def argfile(name, items):
    path = os.path.join(OUT, name)
    with open(path, "w") as f:
        f.write("\n".join('"%s"' % i.replace("\\", "\\\\") for i in items))
    return "@" + path


def kotlinc(files, fixed, libs, kcp, out):
    """Returns (ok, {file: [messages]})."""
    kt = [f for f in files if f.endswith(".kt")] + [f for f in fixed if f.endswith(".kt")]
    if not kt:
        return True, {}
    java = [f for f in files | set(fixed) if f.endswith(".java")]
    shutil.rmtree(out, ignore_errors=True)  # no classes of Kotlin files dropped in an earlier round
    r = run(["java", "-Xmx8g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
             "-d", out, "-cp", libs, "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
             "-Xnullability-annotations=@android.annotation:warn", argfile("kotlinc-args", kt + java)])
    errs = {}
    for line in (r.stdout + r.stderr).splitlines():
        m = KT_ERR.match(line)
        if m and (" error: " in line or line.startswith("e: ")):
            errs.setdefault(os.path.join(ROOT, m.group(1)), []).append("%s:%s: %s" % (m.group(2), m.group(3), m.group(4)))
    if r.returncode and not errs:
        sys.exit("kotlinc failed without a file to blame:\n" + (r.stdout + r.stderr)[-3000:])
    return r.returncode == 0, errs


def javac(files, fixed, libs, ktout, out):
    java = [f for f in files | set(fixed) if f.endswith(".java")]
    r = run(["javac", "-J-Xmx8g", "-d", out, "-cp", libs + ":" + ktout, "--release", "17",
             "-encoding", "UTF-8", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000",
             argfile("javac-args", java)])
    errs = {}
    for line in (r.stdout + r.stderr).splitlines():
        m = JAVA_ERR.match(line)
        if m:
            errs.setdefault(m.group(1), []).append("%s: %s" % (m.group(2), m.group(3)))
    if r.returncode and not errs:
        sys.exit("javac failed without a file to blame:\n" + (r.stdout + r.stderr)[-3000:])
    return r.returncode == 0, errs


LIBRARY_CLASSES = set()


def kept_out(path):
    rel = os.path.relpath(path, ROOT)
    for root in (MAIN, PENDING):
        if rel.startswith(root + "/"):
            rel = rel[len(root) + 1:]
    return (re.match(r"R(\$\w+)?(\.\d+)?\.java$", os.path.basename(path)) is not None
            or os.path.splitext(rel)[0] + ".class" in LIBRARY_CLASSES)


def stuck(files, errs):
    if not files & set(errs):
        sys.exit("errors outside the staged files:\n" + "\n".join(
            "%s:%s" % (path, msg) for path, msgs in errs.items() for msg in msgs))


def largest_compiling_set(files, fixed, libs, kcp):
    ktout, jout = os.path.join(OUT, "kt"), os.path.join(OUT, "classes")
    while True:
        ok, errs = kotlinc(files, fixed, libs, kcp, ktout)
        if not ok:
            stuck(files, errs)
            files -= set(errs)
            print("kotlinc: %d files out, %d left" % (len(errs), len(files)), flush=True)
            continue
        ok, errs = javac(files, fixed, libs, ktout, jout)
        if not ok:
            stuck(files, errs)
            files -= set(errs)
            print("javac: %d files out, %d left" % (len(errs), len(files)), flush=True)
            continue
        return files


def stage(libs, kcp, fixed):
    main, pending = sources(MAIN), sources(PENDING)
    good = largest_compiling_set({f for f in main | pending if not kept_out(f)}, fixed, libs, kcp)
    moves = [(f, f.replace("/" + MAIN + "/", "/" + PENDING + "/")) for f in sorted(main - good)]
    moves += [(f, f.replace("/" + PENDING + "/", "/" + MAIN + "/")) for f in sorted(pending & good)]
    for src, dst in moves:
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if subprocess.run(["git", "mv", src, dst], cwd=ROOT, capture_output=True).returncode:
            os.renames(src, dst)  # a new file that git doesn't track yet
    print("moved %d files; %d in %s, %d in %s" % (len(moves), len(sources(MAIN)), MAIN,
                                                   len(sources(PENDING)), PENDING))


def report(libs, kcp, fixed):
    main, pending = sources(MAIN), {f for f in sources(PENDING) if not kept_out(f)}
    files, ktout, errs = main | pending, os.path.join(OUT, "kt"), {}
    while True:  # drop failing Kotlin files until the rest compiles, so javac sees their classes
        ok, kerrs = kotlinc(files, fixed, libs, kcp, ktout)
        errs.update(kerrs)
        if ok or not files & set(kerrs):
            break
        files -= set(kerrs)
    _, jerrs = javac(main | pending, fixed, libs, ktout, os.path.join(OUT, "classes"))
    errs.update(jerrs)
    with open(os.path.join(OUT, "errors.txt"), "w") as f:
        for path in sorted(errs):
            for msg in errs[path]:
                f.write("%s:%s\n" % (os.path.relpath(path, ROOT), msg))
    for path, msgs in sorted(errs.items(), key=lambda kv: (-len(kv[1]), kv[0])):
        print("%6d  %s" % (len(msgs), os.path.relpath(path, ROOT)))
    print("%d errors in %d files (messages: %s)" % (sum(map(len, errs.values())), len(errs),
                                                   os.path.relpath(os.path.join(OUT, "errors.txt"), ROOT)))


if __name__ == "__main__":
    libs, kcp, fixed = setup()
    (stage if "--stage" in sys.argv[1:] else report)(libs, kcp, fixed)
