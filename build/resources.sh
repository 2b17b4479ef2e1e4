#!/usr/bin/env bash
# Compiles the resources with Debian's aapt (run by Maven in generate-sources): unpacks the aar dependencies
# (classes into target/classes, test-only ones into target/test-classes), pins every resource res/ defines to
# the id the committed R classes name, writes the libraries' R classes, target/resources.ap_ and Robolectric's
# test config.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
app=com.zalmebex.diycat.catwallpaper
committed="$app com.ads.sapp androidx.lifecycle.runtime"
rm -rf "$t/aar" "$t/generated-sources/aapt" "$t/res"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/aapt" "$t/res/values"

libres=() packages=()
for f in "$t"/aars/all/*.aar; do
    n=$(basename "$f" .aar) d=$t/aar/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    out=$t/test-classes
    [ -f "$t/aars/main/$n.aar" ] || { for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'; done; continue; }
    out=$t/classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'; done
    [ -d "$d/res" ] || continue
    # aapt 1 reads neither <id>, format= on android: attrs in styleables, a styleable's attr defined nowhere
    # (roundedimageview's riv_corner_radius), nor a bare @id/ reference outside values.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' \
        -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
        -e 's/<attr name="riv_corner_radius"\/>/<attr format="dimension" name="riv_corner_radius"\/>/' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
    libres+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -s "$d/R.txt" ] && [[ " $committed " != *" $pkg "* ]]; then packages+=("$pkg"); fi
done

# The app's res (with the pinned ids) comes first, then the stand-ins' res, then the libraries'.
[ -d src/main/res ] && cp -r src/main/res/. "$t/res/"
stubres=() assets=()
[ -d stubs/res ] && stubres=(-S stubs/res)
[ -d src/main/assets ] && assets=(-A src/main/assets)
rfiles=(src/main/java/com/zalmebex/diycat/catwallpaper/R.java src/main/java/com/ads/sapp/R.java
    src/main/java/androidx/lifecycle/runtime/R.java)
# type name id of every resource the committed R classes name (styleables are not resources).
awk '/static final class/ { t = $5; next }
    /public static int [A-Za-z_0-9]+ = / && t != "styleable" {
        v = $6; sub(/;$/, "", v); print t, $4, (v ~ /^0x/ ? v : sprintf("0x%08x", v)) }' "${rfiles[@]}" \
    | sort -u > "$t/committed-ids.txt"
{ echo '<resources>'; awk '$1 == "id" { printf "    <item type=\"id\" name=\"%s\"/>\n", $2 }' "$t/committed-ids.txt"
  echo '</resources>'; } > "$t/res/values/committed_ids.xml"

aapt_package() {
    aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$fw" \
        -S "$t/res" "${stubres[@]}" "${libres[@]}" "${assets[@]}" "$@"
}
# First pass: which resources are defined; then pin those the committed R classes name.
mkdir -p "$t/aapt-pass1"
aapt_package -J "$t/aapt-pass1" --output-text-symbols "$t/aapt-pass1" > /dev/null
{ echo '<resources>'
  awk 'NR == FNR { if ($1 == "int") defined[$2 " " $3] = 1; next }
      defined[$1 " " $2] { printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3 }' \
      "$t/aapt-pass1/R.txt" "$t/committed-ids.txt"
  echo '</resources>'; } > "$t/res/values/public.xml"
rm -rf "$t/aapt-pass1"

extra=$(IFS=:; echo "${packages[*]}")
aapt_package -J "$t/generated-sources/aapt" --extra-packages "$extra" -F "$t/resources.ap_"
# The app's own R is committed.
rm -f "$t/generated-sources/aapt/com/zalmebex/diycat/catwallpaper/R.java"

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n' \
    "$base/src/main/AndroidManifest.xml" "$t/resources.ap_" "$base/src/main/assets" "$app" \
    > "$t/test-classes/com/android/tools/test_config.properties"
