#!/usr/bin/env bash
# Android build step that Maven lacks: puts each AAR's classes on the class path (by unpacking them
# into the output folders), links the app's and the libraries' resources with Debian's aapt into a
# resource apk, generates R (and a light R per library package), and tells Robolectric where they are.
set -euo pipefail
T=$1; FRAMEWORK=$2
PKG=com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management
GEN=$T/generated-sources/r
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$GEN"
RES=(); LIBS=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  dest=$T/classes; case $n in monitor-*|espresso-*) dest=$T/test-classes;; esac
  if [ ! -e "$d/.unpacked" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -s "$j" ] || continue
      unzip -qo "$j" -d "$dest" || [ $? = 11 ]   # 11: an empty jar
    done
    touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    LIBS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$GEN"
R=$GEN/${PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
classes=$(sed -n 's/^ *public static class \([a-z_]*\) {/\1/p' "$R")
for lib in $(printf '%s\n' "${LIBS[@]}" | sort -u); do
  [ "$lib" = "$PKG" ] && continue
  mkdir -p "$GEN/${lib//.//}"
  { echo "package $lib;"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $PKG.R.$c {}"; done
    echo "}"; } > "$GEN/${lib//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$T/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=$PKG
PROPS
