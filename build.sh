#!/bin/bash -e
rm -rf build
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
for a in build/*.aar; do
  unzip -q $a -d $a.d
  mv $a.d/classes.jar $a.jar
done
sed -i 's/<id name/<item type="id" name/' build/*/res/values/values.xml
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -I build/android-all-*.jar -S src/main/res -S $C/res \
  $(printf ' -S %s' build/*/res) -A src/main/assets -A $C/assets --custom-package com.getcapacitor.android -J build \
  -F build/app.apk --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' build/*/AndroidManifest.xml | paste -sd:)
javac -d build -cp "build/*" $(find $C/java build src -name '*.java')
java -cp "build:src/test/resources:build/*" org.junit.runner.JUnitCore ml.mcs.gestaplus.MainActivityTest
