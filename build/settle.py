#!/usr/bin/env python3
"""Compiles what build/excluded.txt lets in, as Maven does (kotlinc, then javac), and puts each file that fails
back into the list, until the rest compiles. Prints what it put back.

  python3 build/settle.py          settle the build
  python3 build/settle.py --all    the full compile: every file of src/main/java, errors counted per part
                                   (the parts of ../shared/WORKING.md); changes nothing
"""
import collections, os, re, shutil, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(base, 'build'))
import prepare, check  # noqa: E402

PARTS = [('home', ['com/cybetra/yami/ui/home/', 'com/cybetra/yami/ui/main/', 'com/cybetra/yami/ui/app/', 'src/']),
         ('live', ['com/cybetra/yami/ui/live/']), ('user', ['com/cybetra/yami/ui/user/']),
         ('chatroom', ['com/cybetra/yami/ui/chatroom/']),
         ('community-msg-im', ['com/cybetra/yami/ui/community/', 'com/cybetra/yami/ui/msg/', 'com/garrolia/']),
         ('games', ['com/quatatec/lib_component_', 'com/quatatec/giftsystem/', 'com/quatatec/mediaEngine/',
                    'com/cybetra/yami/ui/game/', 'com/zenbevio/', 'com/zaltevio/']),
         ('common-payorder', ['com/quatatec/plus/statistic/api/', 'com/android/framework/', 'com/cybetra/yami/common/',
                              'com/almefen/', 'com/cybetra/yami/ui/payorder/', 'com/cybetra/yami/']),
         ('statistic', ['com/quatatec/plus/statistic/', 'com/quatatec/statistic/'])]
# the start chain: settle never puts these back; it stops and names what would take them out
START = {'com/cybetra/yami/ui/app/App.java', 'com/cybetra/yami/ui/app/SplashActivity.java',
         'com/cybetra/yami/ui/app/MainActivity.java', 'com/cybetra/yami/ui/user/activity/LoginCodeActivity.java',
         'com/cybetra/yami/ui/home/fragment/SyHomeFragment.java', 'com/cybetra/yami/ui/home/fragment/HomeMainFragment.java',
         'com/cybetra/yami/ui/community/fragment/HomeDynamicFragment.java',
         'com/cybetra/yami/ui/msg/fragment/MessageMainFragment.java', 'com/cybetra/yami/ui/user/fragment/UserCenterFragment.java'}
ERR = re.compile(r'^(?:e: (?:file://)?)?([^:\s]+\.(?:java|kt)):(\d+)(?::\d+)?:? (?:error: )?(.*)$')


def part_of(rel):
    for name, prefixes in PARTS:
        if any(rel.startswith(p) for p in prefixes):
            return name
    return 'other'


def compile_tree(src_root, out, java_after_kotlin_errors=False):
    """kotlinc then javac over src_root + stubs + R; returns {file: [error lines]} and the raw output."""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    gen = os.path.join(base, 'target', 'generated-sources', 'r')
    stubs = os.path.join(base, 'stubs', 'java')
    roots = [r for r in [src_root, stubs, gen, os.path.join(base, 'target', 'generated-sources', 'protobuf')] if os.path.isdir(r)]
    kts, javas = [], []
    for root in roots:
        for d, _, files in os.walk(root):
            for n in files:
                if re.search(r'\.\d+\.(java|kt)$', n):
                    continue
                (kts if n.endswith('.kt') else javas if n.endswith('.java') else []).append(os.path.join(d, n))
    errors = collections.defaultdict(list)
    text = ''
    cp = check.classpath()
    if kts:
        r = subprocess.run(['java', '-Xmx12g', '-cp', check.kotlinc_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            *check.KOTLINC_ARGS, '-cp', cp,
                            '-d', os.path.join(out, 'kotlin')] + kts + roots, capture_output=True, text=True, cwd=base)
        text += r.stdout + r.stderr
        if r.returncode != 0 and not java_after_kotlin_errors:
            javas = []  # kotlinc wrote nothing: settle its files first, then javac's
    if javas:
        with open(os.path.join(out, 'javas.txt'), 'w') as f:
            f.write('\n'.join(javas))
        r = subprocess.run(['javac', '-J-Xmx12g', '-encoding', 'UTF-8', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000',
                            '-XDshould-stop.ifError=FLOW', '-implicit:none', '-d', os.path.join(out, 'classes'),
                            '-cp', os.path.join(out, 'kotlin') + ':' + cp, '@' + os.path.join(out, 'javas.txt')],
                           capture_output=True, text=True, cwd=base)
        text += r.stdout + r.stderr
    for line in text.splitlines():
        m = ERR.match(line)
        if m and (line.startswith('e: ') or ': error: ' in line):
            errors[os.path.join(base, m.group(1))].append(line)
    return errors, text


def dependents(src_root, bad):
    """The files that name a class of a file put back (by import, or in its package by name): they fail next
    round anyway, so they go back with it and the rounds stay few."""
    texts = {}
    for d, _, files in os.walk(src_root):
        for n in files:
            if n.endswith(('.java', '.kt')):
                path = os.path.join(d, n)
                with open(path, encoding='utf-8', errors='replace') as f:
                    texts[os.path.relpath(path, src_root)] = f.read()
    imports = {rel: {'.'.join(i.split('.')[:k]) for i in re.findall(r'^import\s+([\w.]+)', text, re.M)
                     for k in range(1, i.count('.') + 2)} for rel, text in texts.items()}
    out, todo = set(), set(bad)
    while todo:
        names = {(os.path.dirname(b).replace('/', '.'), os.path.splitext(os.path.basename(b))[0]) for b in todo}
        full_names = {p + '.' + c for p, c in names}
        by_pkg = collections.defaultdict(set)
        for p, c in names:
            by_pkg[p].add(re.escape(c))
        pkg_re = {p: re.compile(r'\b(?:' + '|'.join(cs) + r')\b') for p, cs in by_pkg.items()}
        todo = set()
        for rel, text in texts.items():
            if rel in bad or rel in out:
                continue
            pkg = os.path.dirname(rel).replace('/', '.')
            if imports[rel] & full_names or (pkg in pkg_re and pkg_re[pkg].search(text)):
                out.add(rel)
                todo.add(rel)
    return out


def settle():
    packages, res_dirs = prepare.unpack_aars()
    src_root = os.path.join(base, 'target', 'app-src')
    total = []
    while True:
        prepare.run_aapt(packages, res_dirs)
        prepare.copy_sources(False)
        errors, text = compile_tree(src_root, os.path.join(base, 'target', 'settle'))
        bad, outside = set(), []
        for path in errors:
            if path.startswith(src_root + '/'):
                bad.add(os.path.relpath(path, src_root))
            else:
                outside += errors[path]
        if not bad and ('error' in text.lower() and not errors):
            sys.stderr.write(text[-5000:])
            sys.exit('settle: the compilers failed without file errors')
        if not bad:
            break
        roots = sorted(bad)
        bad |= dependents(src_root, bad)
        if bad & START:
            for r in roots:
                sys.stderr.write('\n'.join(errors[os.path.join(src_root, r)][:3]) + '\n')
            sys.exit('settle: putting these back would take the start out too (' + ', '.join(sorted(bad & START))
                     + '): mend them instead')
        prepare.edit_excluded(lambda lines: lines + sorted(bad))
        total += sorted(bad)
        print(f'settle: put back {len(bad)} files; the errors:')
        for r in roots:
            print('\n'.join('  ' + e for e in errors[os.path.join(src_root, r)][:3]))
    print(f'settle: done; put back {len(total)} files in all')
    for t in total:
        print('  ' + t)
    if outside:
        sys.stderr.write('\n'.join(outside) + '\n')
        sys.exit('settle: errors outside src/main/java (stubs/): mend them')


def full():
    packages, res_dirs = prepare.unpack_aars()
    prepare.run_aapt(packages, res_dirs)
    src = os.path.join(base, 'src', 'main', 'java')
    errors, _ = compile_tree(src, os.path.join(base, 'target', 'full'), True)
    per_part = collections.defaultdict(list)
    for path, lines in sorted(errors.items()):
        rel = os.path.relpath(path, src) if path.startswith(src) else os.path.relpath(path, base)
        per_part[part_of(rel) if path.startswith(src) else 'stubs/R'].append((rel, lines))
    for part, files in sorted(per_part.items()):
        print(f'== {part}: {sum(len(l) for _, l in files)} errors in {len(files)} files')
        for rel, lines in files:
            for line in lines:
                print('  ' + line.replace(src + '/', ''))
    print('== errors per part: ' + ', '.join(f'{p} {sum(len(l) for _, l in f)}' for p, f in sorted(per_part.items())))


if __name__ == '__main__':
    full() if '--all' in sys.argv else settle()
