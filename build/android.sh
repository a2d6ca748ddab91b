#!/usr/bin/env bash
# Android side of the Maven build (no Android SDK here): unpacks the AAR dependencies, puts their
# classes on the class path, compiles src/main/res with the libraries' resources through Debian's
# aapt into target/resources.ap_ and R classes, and points Robolectric at the result.
# Called by Maven (exec-maven-plugin, generate-sources) with the project folder as $1.
set -euo pipefail
base=${1:-$(pwd)}
tgt=$base/target
pkg=com.talrarel.app.volumebooster
gen=$tgt/generated-sources/r
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [[ -f $fw ]] || { echo "android.sh: needs Debian's aapt and android-framework-res" >&2; exit 1; }

main_aars=$(tr ':' '\n' < "$tgt/aars-main.txt" | grep . || true)
test_aars=$(tr ':' '\n' < "$tgt/aars-test.txt" | grep . | grep -vxF -f <(echo "$main_aars") || true)

# 1. Unpack each AAR once (a stamp keeps the work while the dependency list stays the same).
stamp=$(cat "$tgt/aars-main.txt" "$tgt/aars-test.txt" | md5sum | cut -d' ' -f1)
if [[ ! -f $tgt/aar/.stamp || $(cat "$tgt/aar/.stamp") != "$stamp" ]]; then
  rm -rf "$tgt/aar" && mkdir -p "$tgt/aar" "$tgt/classes" "$tgt/test-classes"
  i=0
  while read -r aar; do
    [[ -n $aar ]] || continue
    i=$((i + 1)); d=$tgt/aar/$(printf %03d $i)-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    dest=$tgt/classes
    grep -qxF "$aar" <(echo "$test_aars") && dest=$tgt/test-classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [[ -f $j ]] && unzip -qq -o "$j" -d "$dest" 2>/dev/null || true
    done
    [[ $dest == "$tgt/classes" && -d $d/res ]] && echo "$d" >> "$tgt/aar/res-dirs.txt"
  done < <(echo "$main_aars"; echo "$test_aars")
  python3 "$base/build/fix_res.py" $(sed 's|$|/res|' "$tgt/aar/res-dirs.txt")
  echo "$stamp" > "$tgt/aar/.stamp"
fi

# 2. A tiny framework package that adds android:lStar (API 31), which androidx.core needs.
if [[ ! -f $tgt/lstar/lstar.apk ]]; then
  mkdir -p "$tgt/lstar/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$tgt/lstar/AndroidManifest.xml"
  cat > "$tgt/lstar/res/values/public.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M "$tgt/lstar/AndroidManifest.xml" -S "$tgt/lstar/res" -F "$tgt/lstar/lstar.apk" >/dev/null
fi

# 3. The app's resources over the libraries', in Maven's order.
rm -rf "$gen" && mkdir -p "$gen"
res_args=()
while read -r d; do res_args+=(-S "$d/res"); done < "$tgt/aar/res-dirs.txt"
rm -f "$tgt/resources.ap_"
aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -I "$fw" -I "$tgt/lstar/lstar.apk" \
  -J "$gen" -F "$tgt/resources.ap_" 2>&1 | grep -v 'entry count inconsistent\|beyond type entryCount' >&2 || true
[[ -f $tgt/resources.ap_ ]] || { echo "android.sh: aapt failed" >&2; exit 1; }
rjava=$gen/${pkg//.//}/R.java
sed -i 's/public static final class /public static class /' "$rjava"

# 4. Each library's R extends the app's, so library code finds its ids in the one table.
classes=$(grep -o 'public static class [a-z]*' "$rjava" | awk '{print $4}')
while read -r d; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [[ -n $p && $p != "$pkg" && ! -f $gen/${p//.//}/R.java ]] || continue
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $pkg.R.$c {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done < <(ls -d "$tgt"/aar/*/ | sed 's|/$||')

# 5. Robolectric reads these keys from the test class path.
mkdir -p "$tgt/test-classes/com/android/tools"
cat > "$tgt/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$tgt/resources.ap_
android_custom_package=$pkg
EOF
