#!/usr/bin/env python3
"""Build step run by Maven (process-sources) before javac: kotlinc over target/app-src, stubs/java and R, into
target/kotlin-classes, then copied into target/classes (kotlinc can't write into a folder on its own class path),
with the Java files beside them visible to it (kotlinc reads them; javac compiles them next)."""
import os, shutil, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(base, 'build'))
import check  # noqa: E402

roots = [os.path.join(base, 'target', 'app-src'), os.path.join(base, 'stubs', 'java'),
         os.path.join(base, 'target', 'generated-sources', 'r'), os.path.join(base, 'target', 'generated-sources', 'protobuf')]
roots = [r for r in roots if os.path.isdir(r)]
kts = [os.path.join(d, n) for r in roots for d, _, files in os.walk(r) for n in files if n.endswith('.kt')]
if kts:
    out = os.path.join(base, 'target', 'kotlin-classes')
    shutil.rmtree(out, ignore_errors=True)
    r = subprocess.run(['java', '-Xmx8g', '-cp', check.kotlinc_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        *check.KOTLINC_ARGS, '-cp', check.classpath(), '-d', out] + kts + roots)
    if r.returncode != 0:
        sys.exit('kotlinc failed')
    shutil.copytree(out, os.path.join(base, 'target', 'classes'), dirs_exist_ok=True)
print(f'kotlinc: {len(kts)} Kotlin files')
