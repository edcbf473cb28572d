#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, links the app's and the
# libraries' resources with Debian's aapt into target/resources.ap_, and writes R classes for the
# library packages. The app's own R is the committed src/main/java/com/solrodor/car/R.java: its ids
# are pinned here (aapt public declarations) so that every value in it names the same resource.
set -euo pipefail
FRAMEWORK="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
AAR="$T/aar"
GEN="$T/generated-sources/aapt"
mkdir -p "$AAR" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# 1. Unpack each AAR once; its classes go to the class path (test-only AARs to the test classes).
unpack() { # $1 aar file, $2 classes dir
    local dir="$AAR/$(basename "$1" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
        done
        if [ -d "$dir/res" ]; then # aapt 1 reads an older resource syntax
            find "$dir/res" -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' \
                -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item name="\1" type="dimen" format="fraction">\2%</item>#g' {} +
            find "$dir/res" -path '*/values*' -prune -o -name '*.xml' -print | xargs -r sed -i -e 's#"@id/#"@+id/#g'
        fi
    fi
    echo "$dir"
}
MAIN_AARS=$(tr ':' '\n' < "$T/aars-main.txt" | grep -v '^$' || true)
RES_ARGS=()
PACKAGES=()
for aar in $MAIN_AARS; do
    dir=$(unpack "$aar" "$T/classes")
    if [ -d "$dir/res" ]; then
        RES_ARGS+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        PACKAGES+=("$pkg")
    fi
done
for aar in $(tr ':' '\n' < "$T/aars-test.txt" | grep -v '^$' || true); do
    echo "$MAIN_AARS" | grep -qxF "$aar" || unpack "$aar" "$T/test-classes" > /dev/null
done

# 2. R classes only for the library packages that some class refers to.
EXTRA=()
for pkg in "${PACKAGES[@]}"; do
    if grep -rqlF "${pkg//.//}/R\$" "$T/classes" --include='*.class'; then EXTRA+=("$pkg"); fi
done
EXTRA_LIST=$(IFS=:; echo "${EXTRA[*]}")

# 3. The app's resources with the pins: link once without them, then pin every R.java field whose
#    resource exists, and one entry of each other type at a free type byte (0x01 stays empty).
APPRES="$T/app-res"
rm -rf "$APPRES" && cp -r "$BASE/src/main/res" "$APPRES"
link() { # $1 output apk, then any further aapt arguments
    aapt package -f --auto-add-overlay --max-res-version 29 -M "$BASE/src/main/AndroidManifest.xml" \
        -I "$FRAMEWORK" -S "$APPRES" "${RES_ARGS[@]}" -F "$1" "${@:2}"
}
link "$T/unpinned.ap_"
aapt dump resources "$T/unpinned.ap_" | sed -n 's/.*spec resource 0x7f\(..\)\(....\) [^:]*:\([^/]*\)\/\([^:]*\):.*/\3 \4/p' > "$T/unpinned.txt"
awk -v rjava="$BASE/src/main/java/com/solrodor/car/R.java" '
    BEGIN {
        while ((getline line < rjava) > 0) {
            if (match(line, /class [a-z]+ \{/)) { type = substr(line, RSTART + 6, RLENGTH - 8) }
            else if (type != "styleable" && match(line, /int [A-Za-z0-9_]+ = [0-9]+;/)) {
                split(substr(line, RSTART + 4, RLENGTH - 5), kv, " = ")
                pin[type "/" kv[1]] = kv[2]; typebyte[type] = int(kv[2] / 65536) % 256
                used[sprintf("%02x", typebyte[type])] = 1; taken[kv[2] % 16777216] = 1
            }
        }
        print "<resources>"
    }
    { n++; rtype[n] = $1; rname[n] = $2 }
    END {
        for (i = 1; i <= n; i++) {
            field = rname[i]; gsub(/\./, "_", field)
            if ((rtype[i] "/" field) in pin) {
                pinned[rtype[i]] = 1
                printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", rtype[i], rname[i], pin[rtype[i] "/" field]
                if (rtype[i] == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", rname[i]
            }
        }
        for (i = 1; i <= n; i++) {
            t = rtype[i]
            if (t in pinned) continue
            pinned[t] = 1
            if (t in typebyte) b = typebyte[t]
            else { for (b = 2; sprintf("%02x", b) in used; b++) ; used[sprintf("%02x", b)] = 1 }
            for (e = 0; (b * 65536 + e) in taken; e++) ;
            printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x%04x\"/>\n", t, rname[i], b, e
        }
        print "</resources>"
    }' "$T/unpinned.txt" > "$APPRES/values/zz_public_pins.xml"
rm -rf "$T/aapt-r" && mkdir -p "$T/aapt-r"
link "$T/resources.ap_" -m -J "$T/aapt-r" --extra-packages "$EXTRA_LIST"
rm -rf "$GEN" && mkdir -p "$GEN"
(cd "$T/aapt-r" && find . -name R.java ! -path './com/solrodor/car/R.java' -exec cp --parents {} "$GEN" \;)

# 4. Robolectric's binary resources.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.solrodor.car
EOF
