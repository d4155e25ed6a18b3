#!/usr/bin/env python3
"""Compiles the build (mvn compile) and adds each source file that fails to build-excludes.txt,
again and again until the build compiles. Prints what it left out. Usage: tools/shrink-build.py"""
import os, re, subprocess, sys

ERR = re.compile(r'(?:file://|\[ERROR\] )(/[^\s:]+/target/src/[^\s:]+\.(?:kt|java))')


def failing():
    run = subprocess.run(['mvn', '-B', '-q', '-o', 'compile'], capture_output=True, text=True)
    if run.returncode == 0:
        return set()
    files = {os.path.relpath(os.path.realpath(m.group(1))) for m in ERR.finditer(run.stdout + run.stderr)}
    if not files:
        sys.exit(run.stdout[-5000:] + run.stderr[-5000:])
    return files


total = []
while True:
    bad = sorted(failing())
    if not bad:
        break
    total += bad
    with open('build-excludes.txt', 'a') as f:
        f.write(''.join(p + '\n' for p in bad))
    print(f'left out {len(bad)} more ({len(total)} in all)', flush=True)
print('the build compiles')
