#!/bin/bash
# Unpacks the Android libraries (AAR) for javac and surefire, then makes every R class and the
# resource table (target/resources.ap_) with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar-x target/r
mkdir -p target/aar-x target/classes target/r
res=()
packages=""
for aar in target/aar/*.aar; do
    dir=target/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res+=(-S "$dir/res")
        packages="$packages$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1):"
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -J target/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ \
    --extra-packages "${packages}com.norrenia.cms:com.norrenia.home:com.norrenia.core:com.ds.datacolleciton"
