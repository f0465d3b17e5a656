#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Inputs: target/aar-files/*.aar (dependency:copy-dependencies).
#  1. unpacks each AAR to target/aars/<name>/
#  2. extracts every AAR's classes.jar (+ libs/*.jar) into target/classes (so on the compile and test classpath)
#  3. aapt: R.java for the app and every AAR package that has res/, and target/resources.ap_ (res + assets)
#  4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=${1:?basedir}; TARGET=${2:?build dir}; PKG=${3:?app package}; FRAMEWORK=${4:?framework-res.apk}
SKIP_PACKAGES=${5:-androidx.lifecycle.runtime}   # ':'-separated: packages whose R the app already ships
AARS=$TARGET/aars; GEN=$TARGET/generated-sources/aapt; CLASSES=$TARGET/classes
mkdir -p "$AARS" "$GEN" "$CLASSES" "$TARGET/test-classes/com/android/tools"

res_args=(); extra=()
for aar in "$TARGET"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir=$AARS/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar" && rm -rf jni)          # jni/*.so are Android-ABI only: useless on the JVM
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$CLASSES" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
    done
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    p=$(grep -o '[[:space:]]package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/.*package="\([^"]*\)"/\1/')
    case ":$SKIP_PACKAGES:" in *":$p:"*) ;; *) extra+=("$p");; esac
  fi
done
extra_csv=$(IFS=:; echo "${extra[*]}")
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra_csv" \
  -J "$GEN" -F "$TARGET/resources.ap_"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
PROPS
