#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the aars that the dependency plugin copied,
# puts their classes on the classpath and runs Debian's aapt over the app's resources and theirs.
# Out come the resource apk that Robolectric loads, the libraries' R classes and Robolectric's
# test_config.properties. com.melnotec.R and androidx.cardview.R stay as committed.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
aars=$target/aar
gen=$target/generated-sources/r
ids=$aars/ids/values
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$ids"
rm -rf "$gen" && mkdir -p "$gen"

unpack() { # aar, folder its classes go to
    local dir=${1%.aar}
    rm -rf "$dir" && unzip -q -o "$1" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}

for aar in "$aars"/test/*.aar; do
    [ -f "$aar" ] && unpack "$aar" "$target/test-classes"
done

res=(-S src/main/res -S "$aars/ids")
packages=()
: > "$aars/ids.txt"
for aar in "$aars"/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir=${aar%.aar}
    # Material is there for a field type alone: its resources stay out, and no material view is made.
    [ -s "$dir/R.txt" ] && [[ $dir != */material-* ]] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    # The ids a library declares, so that its layouts may name them before they are defined.
    awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' "$dir/R.txt" >> "$aars/ids.txt"
    if [ -d "$dir/res" ]; then
        # aapt1 does not read aapt2's <id> element nor a format on android: attrs.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's/<id name="([^"]*)"[^/]*\/>/<item type="id" name="\1"\/>/g' \
            -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
        res+=(-S "$dir/res")
    fi
done
{ echo '<resources>'; sort -u "$aars/ids.txt"; echo '</resources>'; } > "$ids/ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v -x -e com.melnotec -e androidx.cardview | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I "$framework" -F "$target/resources.apk" -J "$gen" --extra-packages "$extra"
rm -f "$gen/com/melnotec/R.java" "$gen/androidx/cardview/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.melnotec
EOF
