#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin wrote
# target/aars-main.txt and target/aars-test.txt (':'-separated .aar paths in resolution order).
#  1. unpacks every AAR: classes.jar + libs/*.jar -> target/classes (test-only AARs -> target/test-classes)
#  2. aapt: app res + every AAR's res (overlays, app first) against framework-res.apk (API 29)
#     -> target/resources.ap_ and R.java for the app package and every library package
#  3. compiles the R classes into target/classes
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Needs: aapt and android-framework-res (apt-get install -y aapt android-framework-res), unzip.
set -euo pipefail
BASE=$1; T=$2; PKG=$3; JAVAC=$4
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# skip when nothing changed (pom, AAR lists, res, manifest, this script)
STAMP=$T/android-res.stamp
if [ -f "$STAMP" ] && [ -f "$T/resources.ap_" ] && [ -z "$(find "$BASE/pom.xml" "$BASE/src/main/res" "$MANIFEST" "$T/aars-main.txt" "$T/aars-test.txt" "$0" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi

rm -rf "$T/aar" "$T/r-src" "$T/res"
mkdir -p "$T/aar" "$T/r-src" "$T/classes" "$T/test-classes/com/android/tools"
# Rewrites aapt2-only syntax that aapt (v1) rejects, in place (only ever on copies under target/):
#  values: <id name="x"/>  -> <item type="id" name="x"/>                 (lifecycle 2.3.x, savedstate 1.1.0)
#  values: <attr format="float" name="android:alpha"/> in a styleable -> drop format (constraintlayout 2.0.x)
#  other XML: "@id/x" -> "@+id/x" (aapt1 fails on forward references to ids declared later; material 1.4.0)
aapt1_compat() {
  find "$1" -path '*/values*/*.xml' -exec perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{<attr\s+format="[^"]*"(\s+name="android:[^"]*")}{<attr$1}g;
    s{<attr(\s+name="android:[^"]*")\s+format="[^"]*"}{<attr$1}g;' {} +
  find "$1" -name '*.xml' ! -path '*/values*/*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
}
read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
MAIN=$(read_list "$T/aars-main.txt")
cp -r "$BASE/src/main/res" "$T/res"
aapt1_compat "$T/res"
# aapt v1 knows no res/navigation type: the graphs go in as xml (R.xml.<graph>; the code names no R.navigation)
if [ -d "$T/res/navigation" ]; then
  mkdir -p "$T/res/xml" && mv "$T/res/navigation"/* "$T/res/xml/" && rmdir "$T/res/navigation"
  find "$T/res" -name '*.xml' ! -path '*/values*/*' -exec perl -pi -e 's{"\@navigation/}{"\@xml/}g' {} +
fi
RES_ARGS=(-S "$T/res")
PKGS=()
i=0
for aar in $(read_list "$T/aars-test.txt"); do
  i=$((i+1))
  d=$T/aar/$(printf %03d $i)-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  if grep -qxF "$aar" <<<"$MAIN"; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$out"
  done
  [ "$out" = "$T/classes" ] || continue   # test-only AARs (androidx.test monitor...): classes only
  if [ -d "$d/res" ]; then
    aapt1_compat "$d/res"
    RES_ARGS+=(-S "$d/res")
  fi
  # an R class is needed for every library that has resources or references R (non-empty R.txt)
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$T/r-src" --extra-packages "$EXTRA" -F "$T/resources.ap_"

"$JAVAC" -nowarn --release 8 -encoding UTF-8 -d "$T/classes" $(find "$T/r-src" -name R.java)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
touch "$STAMP"
echo "android-res: $i AARs, R classes for $PKG + $(wc -w <<<"${EXTRA//:/ }") library packages"
