#!/usr/bin/env bash
# The Android steps that Maven has no plugin for, run in generate-sources:
# unpacks the AARs (classes into target/classes, res/ kept for aapt), generates the data assets,
# pins the ids of the committed R.java with a public.xml, compiles res/ with Debian's aapt and
# points Robolectric at the result.
set -eu
cd "$(dirname "$0")/.."
T=target
R_JAVA=src/main/java/com/briletor/zhouyi/R.java
rm -rf $T/aar $T/res-app $T/assets $T/generated-sources/r
mkdir -p $T/classes $T/aar $T/generated-sources/r $T/test-classes/com/android/tools

overlays=()
packages=()
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
    if [ -d "$d/res" ]; then
        # aapt1 reads neither <id name=…/>, format= on a styleable's android: attr, nor forward @id/.
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"[^/]*/>#<item type="id" name="\1"/>#g' \
            -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        overlays+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done

# The JSON assets are generated from the compact tables in src/main/data.
java build/GenerateAssets.java src/main/data $T/assets

# public.xml: every resource of the committed R.java that res/ defines keeps its number.
cp -r src/main/res $T/res-app
layout_ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res | sed 's#@+id/##' | sort -u)
defined=$( {
    find src/main/res -type f | sed -n 's#^src/main/res/\([a-z]*\)[^/]*/\([^.]*\)\..*#\1 \2#p'
    grep -rhoE '<(string|color|dimen|style|item type="[a-z]+") name="[^"]+"' src/main/res/values \
        | sed -E 's/<item type="([a-z]+)"/<\1/; s/^<([a-z]+) name="([^"]+)"/\1 \2/' | tr . _
    echo "$layout_ids" | sed 's/^/id /'
} | sort -u)
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    awk -v defined="$defined" -v ids="$layout_ids" '
        BEGIN { n = split(defined, d, "\n"); for (i = 1; i <= n; i++) have[d[i]] = 1
                n = split(ids, l, "\n"); for (i = 1; i <= n; i++) layoutId[l[i]] = 1 }
        /static final class/ { type = $5 }
        /public static final int/ {
            name = $5; value = $7; sub(/;/, "", value)
            if (!have[type " " name]) next
            if (type == "style") gsub(/_/, ".", name)
            if (type == "id" && layoutId[name]) printf "    <item type=\"id\" name=\"%s\"/>\n", name
            printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, value
        }' $R_JAVA
    echo '</resources>'
} > $T/res-app/values/public.xml

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S $T/res-app "${overlays[@]}" -A $T/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F $T/resources.ap_

# aapt writes the app's R too: where res/ defines a resource, it must agree with the committed R,
# which stays the source.
generated=$T/generated-sources/r/com/briletor/zhouyi/R.java
mismatch=$(awk '
    FNR == NR { if (/static final class/) type = $5
                else if (/public static final int/) { split($5, kv, "="); sub(/;/, "", kv[2]); got[type "/" kv[1]] = kv[2] }
                next }
    /<public / { split($0, a, "\""); name = a[4]; gsub(/\./, "_", name)
                 if (got[a[2] "/" name] != a[6]) print a[2] "/" name " committed " a[6] " aapt " got[a[2] "/" name] }
    ' "$generated" $T/res-app/values/public.xml)
if [ -n "$mismatch" ]; then echo "R.java ids differ from the compiled resources:"; echo "$mismatch"; exit 1; fi
rm "$generated"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.briletor.zhouyi
PROPS
