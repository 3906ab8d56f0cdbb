#!/usr/bin/env python3
"""Compiles some files against the whole tree, into a private folder, to see whether they compile.

  python3 build/check.py [--out DIR] [--bring] FILE...    (FILE: .java or .kt under src/main/java or stubs/java)

--bring: when all compiles, takes out of build/excluded.txt each file of src/main/java whose class was
compiled here (the files given and every source file they pulled in), under a lock.

Java files go through javac with -sourcepath stubs/java:src/main/java:<R>, so that every class they use is
compiled from source with them (errors in those are shown too). Kotlin files go through kotlinc with the Java
source roots and the last Maven build's target/classes. R is made afresh by aapt into DIR. Needs one
`mvn -q compile` (or build/prepare.py after `mvn dependency:copy-dependencies`) to have run once.
"""
import fcntl, glob, os, re, subprocess, sys, tempfile, time

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(base, 'build'))
import prepare  # noqa: E402

KOTLINC_ARGS = ['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-opt-in=kotlinx.coroutines.InternalCoroutinesApi',
                '-Xnullability-annotations=@android.annotation:warn',
                '-Xnullability-annotations=@androidx.annotation:warn']


def classpath():
    with open(os.path.join(base, 'target', 'cp-provided.txt')) as f:
        cp = f.read().strip()
    return cp + ':' + os.path.join(base, 'target', 'classes')


def kotlinc_cp():
    """The Kotlin compiler's jars, copied by Maven (initialize) into target/kotlinc."""
    return ':'.join(sorted(glob.glob(os.path.join(base, 'target', 'kotlinc', '*.jar'))))


def kotlin_in_build():
    """The .kt files of src/main/java that build/excluded.txt lets in (kotlinc needs the Kotlin classes they use)."""
    src = os.path.join(base, 'src', 'main', 'java')
    pats = prepare.excluded_patterns()
    exact = set(pats)
    # only files git knows: a new file not yet added to git is not taken in here
    known = set(subprocess.run(['git', 'ls-files', 'src/main/java'], cwd=base, capture_output=True, text=True).stdout.split())
    return [os.path.join(d, n) for d, _, files in os.walk(src) for n in files if n.endswith('.kt')
            and os.path.relpath(os.path.join(d, n), base) in known
            and not prepare.is_excluded(os.path.relpath(os.path.join(d, n), src), pats, exact)]


def take_slot(slots=3):
    """Waits for one of a few machine-wide compile slots (compiles side by side would run out of memory)."""
    while True:
        for i in range(slots):
            f = open(f'/tmp/check-slot-{i}.lock', 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)


def nested_outers(class_dirs, roots):
    """The .java files whose nested types the Kotlin classes on the class path name: javac reads X$View from a
    Kotlin class file and finds no X$View.java on the source path, so the outer files are compiled with the given ones."""
    names, compiled = set(), set()
    for top in class_dirs:
        for d, _, fs in os.walk(top):
            for n in fs:
                if n.endswith('.class'):
                    with open(os.path.join(d, n), 'rb') as f:
                        data = f.read()
                    if b'kotlin/Metadata' in data:
                        compiled.add(os.path.relpath(os.path.join(d, n), top)[:-6])
                        names.update(m.group(1).decode() for m in re.finditer(rb'([A-Za-z_][\w/]*)\$[A-Za-z_]', data))
    # a class file's name may follow a descriptor's 'L' or a length byte that reads as a letter
    names |= {n[1:] for n in names}
    found = []
    for name in sorted(names):
        if name in compiled:
            continue
        for r in roots:
            if os.path.exists(os.path.join(r, name + '.java')):
                found.append(os.path.join(r, name + '.java'))
                break
    return found


def main(argv):
    slot = take_slot()  # noqa: F841 (held until the process ends)
    out, bring = None, False
    while argv[:1] in (['--out'], ['--bring']):
        if argv[0] == '--bring':
            bring, argv = True, argv[1:]
        else:
            out, argv = argv[1], argv[2:]
    out = out or tempfile.mkdtemp(prefix='check-')
    os.makedirs(out, exist_ok=True)
    files = [os.path.abspath(a) for a in argv]
    gen = os.path.join(out, 'r')
    packages, res_dirs = prepare.unpack_aars()
    prepare.run_aapt(packages, res_dirs, gen=gen, apk=os.path.join(out, 'resources.ap_'))
    # the generated protobuf classes come before src/main/java, whose partial copies of them the build leaves out
    roots = [os.path.join(base, 'stubs', 'java'), os.path.join(base, 'target', 'generated-sources', 'protobuf'),
             os.path.join(base, 'src', 'main', 'java'), gen]
    rc = 0
    kts = [f for f in files if f.endswith('.kt')]
    javas = [f for f in files if f.endswith('.java')]
    if kts:
        cmd = ['java', '-Xmx6g', '-cp', kotlinc_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
               *KOTLINC_ARGS, '-cp', classpath(), '-Xjava-source-roots=' + ','.join(r for r in roots if os.path.isdir(r)),
               '-d', os.path.join(out, 'kotlin')] + sorted(set(kts + kotlin_in_build()))
        rc |= subprocess.run(cmd).returncode
    if javas:
        javas += [f for f in nested_outers([os.path.join(out, 'kotlin'), os.path.join(base, 'target', 'classes')], roots)
                  if f not in javas]
        cmd = ['javac', '-J-Xmx6g', '-encoding', 'UTF-8', '-proc:none', '-nowarn', '-Xmaxerrs', '1000',
               '-implicit:class', '-d', os.path.join(out, 'classes'),
               '-cp', os.path.join(out, 'kotlin') + ':' + classpath(),
               '-sourcepath', ':'.join(roots)] + javas
        rc |= subprocess.run(cmd).returncode
    print('check: ' + ('OK' if rc == 0 else 'errors') + f' (output in {out})')
    if rc == 0 and bring:
        brought = prepare.bring_in([os.path.join(out, 'classes'), os.path.join(out, 'kotlin')])
        # a class generated from src/main/proto stays the one built; its partial copy in src/main/java stays out
        proto = os.path.join(base, 'target', 'generated-sources', 'protobuf')
        twins = [b for b in brought if os.path.exists(os.path.join(proto, os.path.splitext(b)[0] + '.java'))]
        if twins:
            prepare.edit_excluded(lambda lines: lines + [t for t in twins if t not in lines])
            brought = [b for b in brought if b not in twins]
        # a new .kt file that compiles is made known to git, so that the others' checks take it in (kotlin_in_build)
        if kts:
            subprocess.run(['git', 'add', '-N', '--'] + kts, cwd=base)
        print(f'check: {len(brought)} files taken out of build/excluded.txt')
        for b in brought:
            print('  ' + b)
    return rc


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
