#!/usr/bin/env bash
# Compiles src/main/res with each AAR's res/ (Debian's aapt, against Debian's framework-res.apk):
# the R classes go into target/src, the resource package into target/resources.ap_, and
# Robolectric's test_config.properties, which points at both and the manifest, into target/test-classes.
# R_DIR and AP_OUT send the R classes and the package elsewhere (tools/check.sh).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# packages of the app that import their own R (the manifest's package gets R by itself)
APP_PACKAGES=$(grep -v '^\s*#' tools/r-packages.txt | tr '\n' ' ')
args=()
[ -d src/main/res ] && args+=(-S src/main/res)
# the app's assets (its bundled config templates ...) go into the resource package
[ -d src/main/assets ] && args+=(-A src/main/assets)
libpkgs=()
for aar in target/aars/*/; do
  # the support library's classes serve ARouter alone; its resources are androidx core's again
  case "$aar" in target/aars/support-*|target/aars/collections-*) continue ;; esac
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ -d "$aar/res" ] && libpkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' $APP_PACKAGES "${libpkgs[@]}" | sort -u | paste -sd: -)
R_DIR=${R_DIR:-target/src}
AP_OUT=${AP_OUT:-target/resources.ap_}
mkdir -p "$R_DIR"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" -I "$FRAMEWORK" \
  -J "$R_DIR" -F "$AP_OUT" --extra-packages "$extra"
[ "$AP_OUT" = target/resources.ap_ ] || exit 0
mkdir -p target/test-classes/com/android/tools
root=$(pwd)
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=com.dravator.basic
PROPS
echo "aapt: R classes for $(echo "$extra" | tr ':' '\n' | wc -l) extra packages"
