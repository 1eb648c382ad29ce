#!/usr/bin/env bash
# The Android part of the Maven build (run by the pom): unzips the AARs that copy-dependencies put in
# target/aars/<main|test> into the class output, and for main makes R (the app's and each library's) and
# target/resources.ap_ with Debian's aapt; for test writes Robolectric's test_config.properties.
set -euo pipefail
kind=$1 t=target
out=$t/classes; [ "$kind" = test ] && out=$t/test-classes
stamp=$t/aars/$kind.done
mkdir -p "$out"
if [ ! -e "$stamp" ]; then
  for aar in "$t"/aars/"$kind"/*.aar; do
    d=${aar%.aar}; [ "$kind" = test ] && [ -e "$t/aars/main/${aar##*/}" ] && continue
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA'; done
    # Debian's aapt (API 29) reads neither <id name=.../> nor the newer android:lStar attribute.
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
  done
  touch "$stamp"
fi
if [ "$kind" = main ]; then
  res=() pkgs=()
  for d in "$t"/aars/main/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  mkdir -p $t/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
else
  mkdir -p "$out/com/android/tools"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.rentalia.smartdriver\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > "$out/com/android/tools/test_config.properties"
fi
