#!/usr/bin/env bash
# Run by Maven (generate-resources) after it copied the AARs to target/aar: puts their classes on the
# class path, packages the app's resources with theirs using Debian's aapt (packages aapt and
# android-framework-res), builds the libraries' R classes, and tells Robolectric where it all is.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar/x $t/r
mkdir -p $t/aar/x $t/r $t/classes $t/test-classes/com/android/tools
res=() packages=()
for scope in main test; do
  out=$t/classes
  [ $scope = test ] && out=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    d=$t/aar/x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $out; fi
    done
    if [ $scope = main ] && [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      if [ -s "$d/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
      fi
    fi
  done
done
# aapt v1 reads neither aapt2's <id name=".."/> nor android:lStar (API 31; Debian's framework is API 29).
find $t/aar/x -path '*/res/values*' -name '*.xml' -exec sed -i -e 's|<id name=|<item type="id" name=|g' \
  -e '/<attr name="android:lStar"\/>/d' {} +
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -m -J $t/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The committed R.java stays; each of its resources that aapt packaged must have the same id.
ids() {
  awk '/ class [a-z]+ /{c=$5} / int [A-Za-z0-9_]+ *= *0x/{sub(/.* int /,""); sub(/;.*/,""); sub(/ *= */," "); print c"."$0}' "$1" | sort
}
join <(ids src/main/java/com/telvebex/textai/R.java) <(ids $t/r/com/telvebex/textai/R.java) |
  awk '$2 != $3 {print "R.java holds " $1 "=" $2 " but aapt gave it " $3; bad=1} END {exit bad}'
rm $t/r/com/telvebex/textai/R.java
sed -i -E 's/^(.* int ColorStateListItem_lStar *= *([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar=\2;/' \
  $(find $t/r -name R.java)
javac -nowarn -d $t/classes $(find $t/r -name R.java)
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.telvebex.textai
EOF
