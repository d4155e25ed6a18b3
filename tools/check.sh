#!/usr/bin/env bash
# Compiles the given sources alone against the last full build (target/classes and the libraries
# of target/classpath.txt) and R classes made from the current res/: Kotlin first over all of them,
# javac after over the Java ones, into a scratch folder; prints the errors, exits 1 on any.
# A quick check while bringing files into the build; the build itself is `mvn compile`.
# Usage: tools/check.sh <file or folder>...
set -uo pipefail
cd "$(dirname "$0")/.."
[ -f target/classpath.txt ] || { echo "run mvn compile once first"; exit 2; }
mapfile -t files < <(find "$@" -type f \( -name '*.java' -o -name '*.kt' \) | sort -u)
kts=(); javas=()
for f in "${files[@]}"; do case "$f" in *.kt) kts+=("$f") ;; *.java) javas+=("$f") ;; esac; done

# R classes of the current res/, made again when res/ or the manifest changed
R=target/check-r
(
  flock 9
  if [ ! -f $R/stamp ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer $R/stamp -print -quit)" ]; then
    rm -rf $R; mkdir -p $R/src $R/classes
    R_DIR=$R/src AP_OUT=$R/resources.ap_ bash tools/aapt.sh >/dev/null || { echo "aapt failed"; exit 1; }
    find $R/src -name R.java > $R/files
    javac -nowarn -d $R/classes @$R/files && touch $R/stamp
  fi
) 9>target/.check-r.lock || exit 1

out=$(mktemp -d target/check.XXXXXX)
trap 'rm -rf "$out"' EXIT
cp="$R/classes:target/classes:$(cat target/classpath.txt)"
status=0
if [ ${#kts[@]} -gt 0 ]; then
  kv=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' pom.xml)
  m2=~/.m2/repository/org/jetbrains
  kcp=$m2/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$m2/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$m2/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$m2/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$(ls $m2/kotlin/kotlin-reflect/1.6.10/*.jar):$(ls $m2/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar):$m2/annotations/13.0/annotations-13.0.jar
  java -Xmx4g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xjvm-default=all-compatibility -java-parameters \
    -Xplugin=$m2/kotlin/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar -nowarn -cp "$cp" -d "$out/kotlin" "${kts[@]}" "${javas[@]}" > "$out/kotlinc.log" 2>&1 || status=1
  grep -v '^warning' "$out/kotlinc.log"
fi
if [ $status -eq 0 ] && [ ${#javas[@]} -gt 0 ]; then
  javac --release 17 -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW \
    -cp "$out/kotlin:$cp" -d "$out/java" "${javas[@]}" > "$out/javac.log" 2>&1 || status=1
  grep -v '^Note:' "$out/javac.log"
fi
[ $status -eq 0 ] && echo "check: ${#files[@]} files compile"
exit $status
