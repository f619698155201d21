#!/usr/bin/env bash
# Build step run by Maven (generate-sources): Maven puts no AAR on a class path, so each AAR's classes go into
# target/classes (an APK holds its libraries too), its res/ is compiled with aapt2 and linked with the app's
# src/main/res against Debian's framework-res.apk into target/resources.ap_ and the R classes; Robolectric finds
# them through com/android/tools/test_config.properties on the test class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar-x $T/res-flat $T/generated-sources/r $T/assets $T/test-aar-classes
packages=() ; libres=()
unpack() { # aar, class dir
  local aar=$1 name; name=$(basename "$aar" .aar)
  local dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  fi
  echo "$dir"
}
for aar in $T/aars/*.aar; do
  dir=$(unpack "$aar" $T/classes)
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f $T/res-flat/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/res-flat/$name.zip
    libres+=(-R $T/res-flat/$name.zip)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for dir in $T/aar-x/*/; do [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/assets/; done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
for aar in $T/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] || unpack "$aar" $T/test-aar-classes >/dev/null
done
rm -f $T/res-flat/app.zip
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
packages+=(com.dordavel.channel.plugin.android)
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I $FW -A $T/assets --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libres[@]}" -R $T/res-flat/app.zip \
  --java $T/generated-sources/r --extra-packages "$extra" -o $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.solsaza.vplate
P
