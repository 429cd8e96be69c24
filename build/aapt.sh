#!/bin/sh
# Unpacks each aar (classes into target/classes, res to aapt) and each apklib (sources and res),
# then runs aapt over the app's res and theirs, making R for the app and every library package.
set -e
res="-S src/main/res"; pkgs="cn.solraren.job.library:com.hr.oa"
add_res() {
  if [ -d "$1/res" ] && [ -n "$(ls -A "$1/res")" ]; then
    res="$res -S $1/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$p"
  fi
}
mkdir -p target/classes target/generated-sources/r target/generated-sources/apklib
for a in target/aar/*.aar; do
  n=$(basename "$a" .aar); d=target/aarx/$n; rm -rf "$d"; mkdir -p "$d"
  unzip -o -q -d "$d" "$a"
  [ -f "$d/classes.jar" ] && unzip -o -q -d target/classes "$d/classes.jar"
  add_res "$d"
done
for a in target/apklib/*.apklib; do
  [ -f "$a" ] || continue
  n=$(basename "$a" .apklib); d=target/aarx/$n; rm -rf "$d"; mkdir -p "$d"
  unzip -o -q -d "$d" "$a"
  cp -r "$d/src/." target/generated-sources/apklib/
  add_res "$d"
done
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ --extra-packages "$pkgs"
