#!/bin/bash
# Run by Maven (generate-sources). Unpacks the aar libraries: their classes.jar goes to
# target/classes (so it is on every class path), their res/ is rewritten where Debian's aapt
# (API 29) cannot read it. Then aapt compiles the app's and the libraries' resources into the R
# classes and target/app-res.apk, and Robolectric is pointed at that apk. Last, the sources of
# src/main/java less those in build/out-of-build.txt are copied to target/src for the compilers.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.version'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
      -e 's/"@id\//"@+id\//g'
  fi
done
pkgs=(); res=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Binding classes read some ids (title, text, line1) from ShadowLayout's R, which a library's R
# holds for the ids of its dependencies: aapt writes com.lihang.R with the same ids.
[[ " ${pkgs[*]} " == *" com.lihang "* ]] || pkgs+=(com.lihang)
# The OpenImage stand-in (stubs/com/flyjingfish/openimagelib) and the app's copies of its bindings
# read its layouts from the library's own R, as with the real library.
pkgs+=(com.flyjingfish.openimagelib)
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/app-res.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/app-res.apk
android_custom_package=com.ixrenix.dash
P
rm -rf "$T/src" && mkdir -p "$T/src"
grep -vE '^\s*(#|$)' build/out-of-build.txt | sed 's/\s.*//' > "$T/out-of-build"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' \
  | awk 'NR==FNR { out[$0]=1; next } { if ($0 in out) next; p=$0
      while (sub(/\/[^\/]*$/, "", p)) if ((p "/") in out) next; print }' "$T/out-of-build" - \
  | tar -cf - -T - | tar -xf - -C "$T/src")
