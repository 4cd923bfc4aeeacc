#!/bin/sh
# Called by the build with every AAR: unpacks their classes, makes R and the resource package.
set -e
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $fw ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
rm -rf target/aar target/gen
mkdir -p target/aar target/gen target/classes/com/android/tools
res= pkgs=
for f in "$@"; do
  d=target/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
  [ ! -d "$d/res" ] || res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -I $fw \
  -J target/gen --extra-packages "${pkgs#:}" -F target/app.ap_
javac -nowarn -d target/classes $(find target/gen -name R.java)
echo "android_resource_apk=$PWD/target/app.ap_" > target/classes/com/android/tools/test_config.properties
