#!/usr/bin/env bash
# Links the sources of the build into target/src: src/main/java and stubs/, less what
# build-excludes.txt names (a file, or a folder ending in /), unpacks each AAR that
# target/aars.txt names (written by maven-dependency-plugin) into target/aars, and their classes
# (classes.jar and libs/*.jar) into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 - <<'PY'
import os, shutil
excl_files, excl_dirs = set(), []
for line in open('build-excludes.txt', encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if not line:
        continue
    (excl_dirs.append(line) if line.endswith('/') else excl_files.add(line))
out = 'target/src'
shutil.rmtree(out, ignore_errors=True)
n = 0
for root in ('src/main/java', 'stubs'):
    for dirpath, _, files in os.walk(root):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            path = os.path.join(dirpath, f)
            if path in excl_files or any(path.startswith(d) for d in excl_dirs):
                continue
            dest = os.path.join(out, os.path.relpath(path, root))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.abspath(path), dest)
            n += 1
print(f'prepare-sources: {n} source files in the build')
PY
mkdir -p target/classes target/aars
tr ':' '\n' < target/aars.txt | while read -r aar; do
  [ -n "$aar" ] || continue
  dir=target/aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' -d "$dir" 2>/dev/null || [ -d "$dir" ]
    [ -d "$dir/res" ] && python3 tools/fix-aar-res.py "$dir/res"
  fi
done
for jar in target/aars/*/classes.jar target/aars/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  stamp="$jar.unpacked"
  if [ ! -f "$stamp" ] || [ "$jar" -nt "$stamp" ]; then
    # the Kotlin module files, by which kotlinc finds the AARs' top-level functions (lifecycleScope ...)
    unzip -qo "$jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true
    unzip -qo "$jar" -x 'META-INF/*' -d target/classes || [ $? -eq 11 ]
    touch "$stamp"
  fi
done
# ARouter hands a routed fragment its arguments only as a platform or support-library Fragment; an
# Android build's Jetifier rewrites its support-library Fragment to AndroidX's: the same here
jet=()
for c in target/classes/com/alibaba/android/arouter/launcher/_ARouter.class; do
  grep -q 'android/support/v4/app/Fragment' "$c" 2>/dev/null && jet+=("$c")
done
[ ${#jet[@]} -eq 0 ] || java -cp "$(tr ':' '\n' < target/classpath.txt | grep -E '/asm(-commons|-tree)?-[0-9.]+\.jar$' | paste -sd:)" tools/Jetify.java "${jet[@]}"
