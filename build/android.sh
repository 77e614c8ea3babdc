#!/usr/bin/env bash
# Build step that Maven cannot do alone: puts each AAR's classes on the class path and runs aapt,
# which makes R (the app's and each library's) and the resource APK that Robolectric reads.
# Arguments: project dir, build dir, framework-res.apk.
set -euo pipefail
base=$1; out=$2; framework=$3
aars=$out/aars; work=$out/aar-unpacked
rm -rf "$work"; mkdir -p "$work" "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/assets"

resdirs=(); packages=()
unpack() { # $1 aar, $2 classes dir
    local name; name=$(basename "$1" .aar); local dir=$work/$name
    mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/*' >/dev/null; fi
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' >/dev/null; done
    if [ "$2" = "$out/classes" ]; then
        [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    fi
}
for aar in "$aars"/main/*.aar; do unpack "$aar" "$out/classes"; done
for aar in "$aars"/test/*.aar; do
    [ -f "$aars/main/$(basename "$aar")" ] || unpack "$aar" "$out/test-classes"
done

# Assets: the app's own and those that served jars carry.
rm -rf "$out/assets"; mkdir -p "$out/assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/assets/"
for jar in "$out"/asset-jars/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" 'assets/*' -d "$out/asset-jar" 2>/dev/null || true; done
[ -d "$out/asset-jar/assets" ] && cp -rn "$out/asset-jar/assets/." "$out/assets/"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
    -A "$out/assets" -I "$framework" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_" \
    --extra-packages "$extra"
