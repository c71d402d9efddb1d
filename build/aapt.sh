#!/bin/bash
# Unpacks the AARs that Maven copied (their classes into the class output, which javac and
# Robolectric have on their class path; their res beside them), then makes R (the app's, the
# device SDK's and each library's) and the resource apk that Robolectric loads, with Debian's aapt.
# usage: aapt.sh <dir of .aar files> <class output dir> <R source dir> <apk>
set -euo pipefail
aars=$1 classes=$2 rdir=$3 apk=$4
rm -rf "$rdir"; mkdir -p "$classes" "$rdir"
args=() pkgs=com.cyratra.music.devicecontrolsdk
for aar in "$aars"/*.aar; do
    lib=${aar%.aar}
    rm -rf "$lib"; mkdir -p "$lib"
    unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$lib" 2>/dev/null || true
    [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" '*.class' -d "$classes"
    [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ] || continue
    # aapt 1 does not take the <id name="x"/> shorthand.
    grep -rlZ '<id name=' "$lib/res" | xargs -0r sed -i -E 's|<id name="([^"]+)" */>|<item name="\1" type="id"/>|g' || true
    args+=(-S "$lib/res")
    pkgs+=:$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -J "$rdir" \
    -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -F "$apk"
