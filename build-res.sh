#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes on the class path and compiles the app's and their resources
# with Debian's aapt into R classes (target/generated-sources/r) and target/app.ap_.
set -e
mkdir -p target/classes target/generated-sources/r
for a in target/aar/*.aar; do
    d=${a%.aar}; rm -rf "$d"; mkdir "$d"; (cd "$d" && jar xf "../${a##*/}")
done
for j in target/aar/*/classes.jar target/aar/*/libs/*.jar; do
    [ -f "$j" ] && (cd target/classes && jar xf "../../$j")
done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | paste -sd:)
res=$(for r in target/aar/*/res; do [ -d "$r" ] && printf ' -S %s' "$r"; done)
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -M src/main/AndroidManifest.xml \
    -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/app.ap_
