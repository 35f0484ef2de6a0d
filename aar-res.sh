#!/bin/bash
# Called by exec-maven-plugin in generate-sources:
#   aar-res.sh <basedir> <build dir> <R package> <colon-separated .aar files, dependency order>
# For every .aar: unzip it, copy its classes into target/classes
# (so javac and surefire see them), and pass its res/ to Debian's aapt v1, which
# writes R.java for the app and each library package plus the resource APK that
# Robolectric loads (binary resources mode) through test_config.properties.
# Installs Debian's aapt and android-framework-res when they are missing.
set -euo pipefail
base=$1 out=$2 pkg=$3 cp=$4
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
aars=$out/aars gen=$out/generated-sources/r ids=$out/aapt-ids/values
# target/classes is rebuilt from scratch: AAR classes go there, and R.java always changes so javac recompiles all;
# stale Room output in generated-sources/annotations would otherwise be compiled implicitly
rm -rf "$aars" "$gen" "$out/aapt-ids" "$out/classes" "$out/generated-sources/annotations"
mkdir -p "$aars" "$gen" "$ids" "$out/classes" "$out/test-classes/com/android/tools"

S=() P=()
IFS=: read -ra entries <<< "$cp"
for f in "${entries[@]}"; do
  [[ $f == *.aar ]] || continue
  d=$aars/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$out/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 compatibility: <id> tag -> <item type="id">; no format= on android: attrs in styleables
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    S+=(-S "$d/res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

rm -f "$out/classes/module-info.class"

# aapt v1 cannot resolve @id/x that is only declared later by @+id/x: declare every id up front
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$base/src/main/res" "$base/stubs/res" "$aars"/*/res --include='*.xml' 2>/dev/null \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/ids.xml"

# the stand-ins in stubs/ refer to their resources through com.viterbi.common.R
extra=$(printf '%s\n' "${P[@]}" com.viterbi.common | grep -vx "$pkg" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -S "$base/stubs/res" "${S[@]}" -S "$out/aapt-ids" \
  -I "$fw" -A "$base/src/main/assets" -J "$gen" -F "$out/resources.ap_" \
  --extra-packages "$extra"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
