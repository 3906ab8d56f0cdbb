#!/usr/bin/env python3
"""Build step run by Maven before the compilers (see pom.xml).

1. Unpacks each AAR of target/aars: classes.jar and libs/*.jar into target/classes, res/ into
   target/aar-res/<aar>/res with the rewrites Debian's aapt (v1) needs.
2. Copies src/main/java less the patterns of build/excluded.txt into target/app-src, the tree both
   compilers read (--all copies every file: the full compile of build/fullcompile.py).
3. Runs aapt over src/main/res and the AARs' res: R.java for every R package the code imports, and
   target/resources.ap_ for Robolectric.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R packages that the code imports besides the app's own (the same resources, made by aapt)
R_PACKAGES = ['com.huancai.shuangyu', 'com.quatatec.lib_component_wolf', 'com.quatatec.lib_component_bombcat',
              'com.quatatec.lib_component_guess', 'com.quatatec.lib_component_canvas',
              'com.quatatec.lib_component_hider', 'com.quatatec.lib_component_billiards',
              'com.quatatec.lib_component_sing', 'com.quatatec.lib_component_fivechess',
              'com.quatatec.lib_component_common', 'com.android.framework.res', 'cn.udesk', 'com.libalum',
              'io.rong.imlib', 'com.garrolia.pick.core', 'com.bigkoo.pickerview', 'com.umeng']


def excluded_patterns():
    pats = []
    with open(os.path.join(base, 'build', 'excluded.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                pats.append(line)
    return pats


def is_excluded(rel, pats, exact):
    if rel in exact:
        return True
    return any(fnmatch.fnmatchcase(rel, p) for p in pats if any(c in p for c in '*?['))


def edit_excluded(change):
    """Rewrites build/excluded.txt under a lock: change(lines) returns the new lines."""
    import fcntl
    path = os.path.join(base, 'build', 'excluded.txt')
    with open(path + '.lock', 'w') as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        with open(path, encoding='utf-8') as f:
            lines = f.read().splitlines()
        new = change(lines)
        with open(path + '.tmp', 'w', encoding='utf-8') as f:
            f.write('\n'.join(new) + '\n')
        os.replace(path + '.tmp', path)


def class_of(rel):
    """The class file (relative, without .class) that a source file of src/main/java makes."""
    src = os.path.join(base, 'src', 'main', 'java', rel)
    with open(src, encoding='utf-8', errors='replace') as f:
        m = re.search(r'^\s*package\s+([\w.]+)', f.read(), re.M)
    pkg = m.group(1).replace('.', '/') if m else ''
    return os.path.join(pkg, os.path.basename(rel).rsplit('.', 1)[0])


def bring_in(class_dirs):
    """Takes out of the list every listed file whose class stands in one of class_dirs."""
    brought = []

    def change(lines):
        keep = []
        for line in lines:
            rel = line.split('#', 1)[0].strip()
            if rel and not any(c in rel for c in '*?[') and os.path.exists(os.path.join(base, 'src', 'main', 'java', rel)):
                cls = class_of(rel)
                if any(os.path.exists(os.path.join(d, cls + s)) for d in class_dirs for s in ('.class', 'Kt.class')):
                    brought.append(rel)
                    continue
            keep.append(line)
        return keep
    edit_excluded(change)
    return brought


def copy_sources(all_files):
    src = os.path.join(base, 'src', 'main', 'java')
    dst = os.path.join(target, 'app-src')
    pats = [] if all_files else excluded_patterns()
    exact = set(pats)
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            if not name.endswith(('.java', '.kt')) or re.search(r'\.\d+\.(java|kt)$', name):
                continue
            rel = os.path.relpath(os.path.join(root, name), src)
            if is_excluded(rel, pats, exact):
                continue
            wanted.add(rel)
            out = os.path.join(dst, rel)
            if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(os.path.join(src, rel)):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), out)
    for root, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, name))
    print(f'prepare: {len(wanted)} source files in target/app-src')


def rewrite_res(res_dir):
    for path in glob.glob(os.path.join(res_dir, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding='utf-8') as f:
            text = f.read()
        orig = text
        if folder.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
            text = re.sub(r'<item name="([^"]+)" type="dimen" format="fraction">', r'<item type="dimen" format="fraction" name="\1">', text)
            text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>',
                          lambda m: f'<item type="dimen" format="fraction" name="{m.group(1)}">{m.group(2)}</item>', text)
        text = text.replace('android:lStar', 'lStar').replace('?android:attr/lStar', '?attr/lStar')
        if folder.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        if text != orig:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
    # inline <macro name="m">value</macro> uses (@macro/m)
    macros = {}
    for path in glob.glob(os.path.join(res_dir, 'values*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2)
        text2 = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        if text2 != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text2)
    if macros:
        for path in glob.glob(os.path.join(res_dir, '*', '*.xml')):
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text2 = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if text2 != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text2)
    # lStar becomes a local attr
    values = os.path.join(res_dir, 'values')
    if any('lStar' in open(p, encoding='utf-8').read() for p in glob.glob(os.path.join(res_dir, '*', '*.xml'))):
        os.makedirs(values, exist_ok=True)
        with open(os.path.join(values, 'zz_lstar.xml'), 'w') as f:
            f.write('<resources><attr name="lStar" format="float"/></resources>\n')


def unpack_aars():
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    packages = []
    res_dirs = []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        stem = os.path.basename(aar)[:-4]
        out = os.path.join(target, 'aar-res', stem)
        stamp = os.path.join(out, '.unpacked')
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            pkg = re.search(r'package="([^"]+)"', manifest)
            if pkg:
                packages.append(pkg.group(1))
            if not os.path.exists(stamp):
                for name in z.namelist():
                    if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                        jar = os.path.join(out, 'jars', name.replace('/', '_'))
                        os.makedirs(os.path.dirname(jar), exist_ok=True)
                        with open(jar, 'wb') as f:
                            f.write(z.read(name))
                    elif name.startswith('res/') and not name.endswith('/'):
                        folder = name.split('/')[1]
                        m = re.search(r'-v(\d+)', folder)
                        if m and int(m.group(1)) >= 30:
                            continue
                        path = os.path.join(out, name)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(z.read(name))
                if os.path.isdir(os.path.join(out, 'res')):
                    rewrite_res(os.path.join(out, 'res'))
                os.makedirs(out, exist_ok=True)
                open(stamp, 'w').close()
        for jar in glob.glob(os.path.join(out, 'jars', '*.jar')):
            marker = os.path.join(classes, '.aar2-' + stem + '-' + os.path.basename(jar))
            if not os.path.exists(marker):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if name.endswith('/') or name.upper().startswith('META-INF/') and not (
                                name.startswith('META-INF/services/') or name.endswith('.kotlin_module')):
                            continue
                        z.extract(name, classes)
                open(marker, 'w').close()
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    return packages, res_dirs


def run_aapt(packages, res_dirs, gen=None, apk=None):
    gen = gen or os.path.join(target, 'generated-sources', 'r')
    apk = apk or os.path.join(target, 'resources.ap_')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(R_PACKAGES + [p for p in packages if p != 'com.cybetra.yami']))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-F', apk,
           '--extra-packages', ':'.join(extra)]
    app_res = os.path.join(base, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('prepare: aapt failed')
    # the libraries' code reads the styleable index of android:lStar, which is the local lStar here
    for d, _, files in os.walk(gen):
        for n in files:
            path = os.path.join(d, n)
            text = open(path, encoding='utf-8').read()
            alias = re.sub(r'(public static final int (\w+)_lStar = (\d+);)', r'\1 public static final int \2_android_lStar = \3;', text)
            if alias != text:
                open(path, 'w', encoding='utf-8').write(alias)
    print(f'prepare: R for {len(extra) + 1} packages, target/resources.ap_')


if __name__ == '__main__':
    os.makedirs(target, exist_ok=True)
    pk, rd = unpack_aars()
    copy_sources('--all' in sys.argv)
    run_aapt(pk, rd)
