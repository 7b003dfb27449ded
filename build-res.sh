#!/bin/bash
# Makes R and target/res.apk with Debian's aapt from src/main/res and every AAR's resources.
set -e
res=() packages=com.dorvavo.core
mkdir -p target/aar target/r
for aar in target/dependency/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=\("[^"]*"\)[^>]*>/<item type="id" name=\1\/>/g'
        res+=(-S "$dir/res")
        packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    fi
done
aapt p -f -m --auto-add-overlay -J target/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" -F target/res.apk
javac -d target/classes $(find target/r -name R.java)
