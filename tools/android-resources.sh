#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies onto the class paths,
# links the app's resources with Debian's aapt (R.java for the app and every library package),
# and writes the config Robolectric reads to find the resource apk.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar" "$root/src/main/assets"

unpack() { # $1 aar folder, $2 class output
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    [ "$1" != "$t/aars/main" ] && [ -e "$t/aars/main/$(basename "$a")" ] && continue
    d="$t/aar/$(basename "$a" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$a" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'; done
      if [ -d "$d/res" ]; then # copies that the old aapt accepts
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; /<attr .*name="android:/ s# format="[^"]*"##; s#<attr name="(riv_corner_radius[a-z_]*)"/>#<attr format="dimension" name="\1"/>#g' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
    fi
    echo "$d"
  done
}
main_aars=$(unpack "$t/aars/main" "$t/classes")
unpack "$t/aars/test" "$t/test-classes" > /dev/null

args=(-S "$root/src/main/res" -S "$root/stubs/res")
pkgs=()
for d in $main_aars; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  "${args[@]}" -A "$root/src/main/assets" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.video.etit2
PROPS
