#!/usr/bin/env bash
# Turns the AndroidX .aar files copied by maven-dependency-plugin into something javac/kotlinc/Robolectric can use:
#  - classes.jar (+ libs/*.jar) of main aars  -> target/classes      (plain .jar items too)
#  - classes.jar of test-only aars            -> target/test-classes
#  - aapt: R.java for the app AND for every main aar package (what AGP normally generates),
#          target/resources.ap_ (binary resources for Robolectric), pinned ids via res/values/public.xml
#  - target/test-classes/com/android/tools/test_config.properties (how Robolectric finds them)
# Needs: aapt, android-framework-res (Debian), unzip.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/android-libs/x" "$T/generated-sources/aapt"
mkdir -p "$T/android-libs/x/main" "$T/android-libs/x/test" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"

res_args=(); pkgs=()
for kind in main test; do
  out="$T/classes"; [ "$kind" = test ] && out="$T/test-classes"
  for f in "$T/android-libs/$kind"/*; do
    name=$(basename "$f")
    case "$f" in
      *.jar) unzip -qo "$f" -d "$out" ;;
      *.aar)
        d="$T/android-libs/x/$kind/${name%.aar}"
        unzip -qo "$f" -d "$d"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
          [ -f "$j" ] && unzip -qo "$j" -d "$out"
        done
        # aapt (v1) does not know the <id name=".."/> shorthand newer aars use, and its framework-res (API 29)
        # lacks android:lStar (API 31, used by androidx.core color state lists): rewrite / drop them.
        [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr name="android:lStar"[[:space:]]*/>##g' -e 's#android:lStar="[^"]*"##g' {} +
        if [ "$kind" = main ]; then
          pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
          [ -n "$pkg" ] && pkgs+=("$pkg")
          [ -d "$d/res" ] && res_args+=(-S "$d/res")
        fi ;;
    esac
  done
done

rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions" "$T/test-classes/module-info.class" "$T/test-classes/META-INF/versions"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --min-sdk-version 23 --target-sdk-version 35 \
  --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"

abs=$(cd "$T" && pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_resources=$(pwd)/src/main/res
android_merged_assets=$(pwd)/src/main/assets
android_resource_apk=$abs/resources.ap_
android_custom_package=com.valdaren.app
PROPS
echo "android-libs: $(ls "$T/android-libs/main" | wc -l) main + $(ls "$T/android-libs/test" | wc -l) test libs; R for: com.valdaren.app:$extra"
