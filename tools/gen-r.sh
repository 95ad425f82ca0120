#!/usr/bin/env bash
# Build tool: makes R (com.welsatia and every library package) and the resource apk with Debian's aapt2.
# usage: gen-r.sh AARS_DIR SRC_MAIN ANDROID_JAR_API34 TARGET
set -euo pipefail
aars=$1 main=$2 android=$3 target=$4
tools=$(cd "$(dirname "$0")" && pwd)
W=$target/aapt; gen=$target/generated-sources/r
rm -rf "$W/res" "$W/flat" "$gen" "$W/resources.ap_"; mkdir -p "$W/res" "$W/flat" "$gen"
for a in "$aars"/*.aar; do
  n=$(basename "$a" .aar)
  case $n in androidx.media.media-*) continue;; esac   # its @android:drawable refs crash Debian's aapt2; unused
  unzip -q -o "$a" 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$W/res/$n" 2>/dev/null || true
done
java "$tools/ResTool.java" macros "$W"/res/*/res
ls -d "$W"/res/*/res | xargs -P4 -I{} sh -c 'aapt2 compile --dir "$1" -o "$2/flat/$(basename $(dirname "$1")).zip"' _ {} "$W"
aapt2 compile --dir "$main/res" -o "$W/flat/app.zip"
assets=(); [ -d "$main/assets" ] && assets=(-A "$main/assets")
for d in "$W"/res/*/assets; do [ -d "$d" ] && assets+=(-A "$d"); done   # the libraries' assets (libphonenumber's metadata)
libs=(); for f in "$W"/flat/*.zip; do [ "$f" = "$W/flat/app.zip" ] || libs+=(-R "$f"); done
aapt2 link -o "$W/resources.ap_" -I "$android" --manifest "$main/AndroidManifest.xml" "${assets[@]}" \
  --java "$gen" --auto-add-overlay --output-text-symbols "$W/R.txt" "${libs[@]}" "$W/flat/app.zip" \
  2>&1 | grep -v "Unknown chunk type" >&2 || true
[ -f "$W/resources.ap_" ] || { echo "gen-r: aapt2 link failed" >&2; exit 1; }
java "$tools/ResTool.java" libr "$W/R.txt" "$gen" "$W/res"
java "$tools/ResTool.java" config "$(cd "$main" && pwd)/AndroidManifest.xml" "$(cd "$W" && pwd)/resources.ap_" com.welsatia "$target/generated-test-resources/rtest"
