#!/bin/sh
set -e
v=14-robolectric-10818077
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
jar=$HOME/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
rm -rf target && mkdir -p target/classes
javac -d target/classes -cp $jar $(find src/main/java -name '*.java')
awk '/class [a-z]+ /{t=$5} /int /{n=$4; if(t=="style") gsub(/_/,".",n); printf "com.pritavo.books17131:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/pritavo/books17131/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -o target/app.apk target/res.zip
