#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): the app's sources less README's left-out list,
# the AARs' classes and resources, R classes from Debian's aapt, and the resources package that
# Robolectric loads. Arguments: project dir, build dir, android-all jar, app package.
set -euo pipefail
BASE=$1 TARGET=$2 ANDROID_ALL=$3 APP_PKG=$4
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X=$TARGET/aars/exploded
mkdir -p "$TARGET" "$X"

# 1. Debian's aapt and framework resources
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends aapt android-framework-res >/dev/null
  else
    echo "android-build: install aapt and android-framework-res (apt-get) first" >&2; exit 1
  fi
fi

# 2. Sources: src/main/java less the left-out list in README.md, plus stubs/java
python3 "$BASE/scripts/sources.py" "$BASE" "$TARGET/app-src"

# 3. Unpack the AARs and fix their res/ for aapt v1
unpack() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
for aar in "$TARGET"/aars/all/*.aar; do
  name=$(basename "$aar" .aar); dir=$X/$name
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unpack "$aar" "$dir"
    [ -d "$dir/res" ] && python3 "$BASE/scripts/fix-res.py" "$dir/res"
    touch "$dir/.stamp"
  fi
done

# 4. AAR classes onto the class paths (test-only AARs into test-classes)
list=$( (cd "$TARGET/aars" && ls all main 2>/dev/null; cat "$0") | md5sum | cut -d' ' -f1)
if [ "$(cat "$TARGET/aars/.classes-stamp" 2>/dev/null)" != "$list" ]; then
  rm -rf "$TARGET/classes" "$TARGET/test-classes"; mkdir -p "$TARGET/classes" "$TARGET/test-classes"
  for aar in "$TARGET"/aars/all/*.aar; do
    name=$(basename "$aar" .aar); out=$TARGET/classes
    [ -f "$TARGET/aars/main/$name.aar" ] || out=$TARGET/test-classes
    for j in "$X/$name/classes.jar" "$X/$name"/libs/*.jar; do
      [ -f "$j" ] && unpack "$j" "$out"
    done
  done
  rm -f "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"
  echo "$list" > "$TARGET/aars/.classes-stamp"
fi

# 5. Framework symbols of API 30+ that API 29's framework-res lacks
STUB=$TARGET/framework-stub.apk
if [ ! -f "$STUB" ]; then
  python3 "$BASE/scripts/framework-stub.py" "$ANDROID_ALL" "$FRAMEWORK" "$TARGET/framework-stub"
  aapt package -f -x -M "$TARGET/framework-stub/AndroidManifest.xml" -S "$TARGET/framework-stub/res" -F "$STUB" 2>&1 \
    | grep -vE 'entry count inconsistent|larger than entry count|^$' || true
fi

# 6. aapt: the app's res over the main AARs' res, assets, R.java, R.txt and resources.ap_
RES_ARGS=(-S "$BASE/src/main/res")
mkdir -p "$TARGET/assets"; rm -rf "$TARGET/assets"/*
for aar in "$TARGET"/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$X/$name/res" ] && RES_ARGS+=(-S "$X/$name/res")
  [ -d "$X/$name/assets" ] && cp -r "$X/$name/assets/." "$TARGET/assets/"
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$TARGET/assets/"
GEN=$TARGET/generated-sources/aapt
newest=$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" "$X" -newer "$TARGET/resources.ap_" -print -quit 2>/dev/null || echo x)
if [ ! -f "$TARGET/resources.ap_" ] || [ -n "$newest" ]; then
  rm -rf "$GEN"; mkdir -p "$GEN"
  if ! aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
      -A "$TARGET/assets" -I "$FRAMEWORK" -I "$STUB" -J "$GEN" --output-text-symbols "$TARGET" \
      -F "$TARGET/resources.ap_" >"$TARGET/aapt.log" 2>&1; then
    grep -vE 'entry count inconsistent|larger than entry count|Package not found for resource #0101|^ResourceType W' "$TARGET/aapt.log" >&2
    rm -f "$TARGET/resources.ap_"; exit 1
  fi
else
  echo "android-build: resources up to date"
fi
# 7. R classes of the libraries and of the other packages that the code names
python3 "$BASE/scripts/library-r.py" "$TARGET" "$X" "$BASE/src/main/res" "$APP_PKG"
