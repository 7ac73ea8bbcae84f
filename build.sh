#!/bin/bash -e
# Builds Capacitor's Android sources with the app, then tests it under Robolectric.
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
rm -rf build
mkdir -p build/gen
C=node_modules/@capacitor/android/capacitor/src/main
for a in lib/*.aar; do
  d=build/${a#lib/}
  unzip -q $a -d $d
  mv $d/classes.jar $d.jar
done
sed -i 's/<id name/<item type="id" name/' build/*/res/values/values.xml
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -I lib/android-all-*.jar -S src/main/res -S $C/res \
  $(printf ' -S %s' build/*/res) -A src/main/assets -A $C/assets --custom-package com.getcapacitor.android -J build/gen \
  -F build/app.apk --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' build/*/AndroidManifest.xml | paste -sd:)
javac -d build -cp "lib/*:build/*" $(find $C/java build/gen src -name '*.java')
java -cp "build:src/test/resources:lib/*:build/*" org.junit.runner.JUnitCore ml.mcs.gestaplus.MainActivityTest
