#!/bin/bash
# Compiles src/main/res with the AARs' resources (Debian's aapt): R.java for the app and every library package,
# the resource apk Robolectric loads, and the AARs' classes unpacked into target/classes.
set -e
cd "$(dirname "$0")"
T=$(realpath -m "${T:-target}"); mkdir -p $T/generated-sources/r $T/classes/com/android/tools
RES=""; PK=""
for f in $T/aar/*.aar; do n=${f%.aar}; rm -rf $n; mkdir -p $n; (cd $n && unzip -qo ../$(basename $f)); done
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qqo $d/classes.jar -x 'META-INF/*')
  if [ -d $d/res ]; then
    sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/' $d/res/values/values.xml 2>/dev/null || true
    RES="$RES -S $d/res"
  fi
  PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages ${PK#:}:com.base.library:com.evsavex.etc.app -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evsavex.etc.staff\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/classes/com/android/tools/test_config.properties
