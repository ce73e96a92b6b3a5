#!/usr/bin/env bash
# Android glue for a plain Maven build (run by exec-maven-plugin in generate-sources,
# from the project root). Input, prepared by maven-dependency-plugin in initialize:
#   target/android/aar/main/*.aar   AARs of compile+runtime scope
#   target/android/aar/all/*.aar    AARs of every scope (test-only = all - main)
#   target/android/android-all-link.jar  org.robolectric:android-all:14-robolectric-10818077
#                                        (its framework resources are the aapt2 -I base)
# Output:
#   target/classes/**             classes of main AARs (classes.jar + libs/*.jar)
#   target/test-classes/**         classes of test-only AARs (androidx.test:monitor, ...)
#   target/generated-sources/r/**   R.java for the app package and every library package
#   target/android/resources.apk    linked resources (+ assets), read by Robolectric
#   target/android/AndroidManifest.xml  app manifest + the AARs' manifests (merge_manifest.py),
#                                   linked into resources.apk and handed to Robolectric
#   target/android/test-config/com/android/tools/test_config.properties
# Needs: aapt2 (Debian package aapt), unzip, python3. Skips itself when no input changed.
set -euo pipefail
AAPT2=${AAPT2:-aapt2}
PY=${PYTHON:-python3}
ROOT=$(pwd)
TGT=$(realpath -m "${1:-target}")   # the build folder (Maven's project.build.directory)
T=$TGT/android
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
APP_ASSETS=src/main/assets
GEN=$TGT/generated-sources/r

command -v "$AAPT2" >/dev/null || { echo "android-res.sh: $AAPT2 not found: apt-get install -y aapt" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# --- 0. up to date? (skip the whole step, so R.java keeps its timestamp) ------
STAMP="$T/.inputs"
INPUTS=$( { find "$MANIFEST" "$APP_RES" "$APP_ASSETS" scripts pom.xml "$T/aar" "$T/android-all-link.jar" \
           -type f -printf '%p %s %T@\n' 2>/dev/null || true; } | sort | md5sum)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$INPUTS" ] && [ -f "$T/resources.apk" ] \
   && [ -f "$TGT/classes"/.aar-classes ] && [ -f "$TGT/test-classes"/.aar-classes ]; then
  echo "android-res.sh: up to date"; exit 0
fi
rm -f "$STAMP"

rm -rf "$T/x" "$T/res" "$T/flat" "$T/assets" "$T/test-config" "$GEN"
mkdir -p "$T/x" "$T/res" "$T/flat" "$T/assets" "$GEN" "$TGT/classes" "$TGT/test-classes"

# --- 1. classes of each AAR --------------------------------------------------
extract_classes() { # $1=aar $2=destination class folder
  local x="$T/x/$(basename "$1" .aar)"
  mkdir -p "$x"
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$x" 2>/dev/null || true
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    # exit 1 = warnings only (e.g. an empty classes.jar, fresco:soloader), 11 = nothing matched
    if [ -f "$j" ]; then
      local rc=0
      unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$2" 2>/dev/null || rc=$?
      [ $rc -le 1 ] || [ $rc -eq 11 ] || { echo "android-res.sh: unzip $j failed ($rc)" >&2; return 1; }
    fi
  done
  return 0
}
for aar in "$T"/aar/main/*.aar; do extract_classes "$aar" "$TGT/classes"; done
for aar in "$T"/aar/all/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || extract_classes "$aar" "$TGT/test-classes"
done

# --- 2. resources of each main AAR ------------------------------------------
PKGS=()
RES_DIRS=()
# aapt2 lets the last -R win, Android the first-declared library: transitive AARs first, then the pom's in reverse order
MAIN_AARS=$("$PY" -c 'import re,sys,os;o=[g+"."+a for g,a in re.findall(r"<dependency>\s*<groupId>([^<]*)</groupId>\s*<artifactId>([^<]*)<",open("pom.xml").read().split("</dependencyManagement>")[1])];k=lambda n:re.match(r"(.*?)-\d",n).group(1);print("\n".join(sys.argv[1]+"/"+n for n in sorted(sorted(os.listdir(sys.argv[1])),key=lambda n:-o.index(k(n)) if k(n) in o else -len(o)-1)))' "$T/aar/main")
for aar in $MAIN_AARS; do
  n=$(basename "$aar" .aar)
  d="$T/res/$n"
  mkdir -p "$d"
  unzip -q -o "$aar" 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  # library package: R.java is needed for every library that has resource symbols
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/res" ] && RES_DIRS+=("$d/res")
done
if [ -d "$APP_RES" ]; then cp -r "$APP_RES" "$T/res/app-res"; RES_DIRS+=("$T/res/app-res"); fi
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$T/assets/"

# aapt2 2.19 (Android 10) predates <macro>: inline them (edits the copies only)
# ... and crashes on @android:drawable/ references against android-all 14: copy those bitmaps in
FW_RES="$T/res/framework-drawables/res"
"$PY" scripts/res_compat.py --framework "$T/android-all-link.jar" --fw-out "$FW_RES" "${RES_DIRS[@]}"
[ -d "$FW_RES" ] && RES_DIRS=("$FW_RES" "${RES_DIRS[@]}")

# --- 3. compile + link ------------------------------------------------------
RARGS=()
for d in "${RES_DIRS[@]}"; do        # libraries first, app last: the app overrides
  z="$T/flat/$(basename "$(dirname "$d")")-$(basename "$d").zip"
  "$AAPT2" compile --dir "$d" -o "$z"
  RARGS+=(-R "$z")
done
# the app's code imports R from these packages too
PKGS+=(app com.m.x.player.tata.sdk com.zennezo com.rennolin.logixsdk.logixplayer com.elveto.cmsdkCore)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
LIB_MANIFESTS=()
for aar in "$T"/aar/main/*.aar; do
  m="$T/res/$(basename "$aar" .aar)/AndroidManifest.xml"; [ -f "$m" ] && LIB_MANIFESTS+=("$m")
done
"$PY" scripts/merge_manifest.py "$MANIFEST" "$T/AndroidManifest.xml" "${LIB_MANIFESTS[@]}"
"$AAPT2" link -I "$T/android-all-link.jar" \
  --manifest "$T/AndroidManifest.xml" \
  "${RARGS[@]}" --auto-add-overlay \
  -A "$T/assets" \
  --java "$GEN" --extra-packages "$EXTRA" \
  --output-text-symbols "$T/R.txt" \
  -o "$T/resources.apk" 2> >(grep -v "Unknown chunk type '200'" >&2)

touch "$TGT/classes"/.aar-classes "$TGT/test-classes"/.aar-classes

# --- 4. Robolectric build-system config (read from the test class path) -----
mkdir -p "$T/test-config/com/android/tools"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=$APP_PKG
PROPS
echo "$INPUTS" > "$STAMP"
echo "android-res.sh: $(ls "$T"/aar/main | wc -l) AARs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages, $T/resources.apk $(stat -c %s "$T/resources.apk") bytes"
