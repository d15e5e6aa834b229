#!/usr/bin/env bash
# Run by Maven (initialize): unpacks the AARs that copy-dependencies put in target/aars, puts their classes on the
# class path, makes R.java and the resource APK with Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
aar=$target/aar
mkdir -p "$aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/android"

unpack() { # $1: the .aar, $2: where its classes go
    local dir=$aar/$(basename "$1" .aar)
    if [ ! -d "$dir" ]; then
        unzip -q -o "$1" -d "$dir"
        if [ -d "$dir/res" ]; then
            # aapt 1 does not read some aapt2-only forms
            find "$dir/res" -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr) format="[^"]*" (name="android:[^"]+")#\1 \2#g' \
                -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' {} +
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
            find "$dir/res" -path '*/xml*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    fi
}

for f in "$target"/aars/main/*.aar; do unpack "$f" "$target/classes"; done
for f in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$f")" ] || unpack "$f" "$target/test-classes"
done

res=()
packages=()
for f in "$target"/aars/main/*.aar; do
    dir=$aar/$(basename "$f" .aar)
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res[@]}" \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/android/resources.ap_"

mkdir -p "$target/android/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/android/assets
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.teltevik.classboard
EOF
