#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources), from the project folder.
# In:  target/aar-main.txt, target/aar-test.txt: ':'-separated paths of the AARs
#      (written by maven-dependency-plugin build-classpath, in Maven's resolution order).
# Out: each AAR's classes.jar and libs/*.jar unpacked into target/classes (test-only AARs:
#      target/test-classes), so kotlinc, javac, surefire and exec all see them with no
#      class-path settings; R.java for the app and every library package in
#      target/generated-sources/r; the compiled resources target/app.ap_; and
#      target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MISSING=()
command -v aapt >/dev/null || MISSING+=(aapt)
[ -f "$FRAMEWORK" ] || MISSING+=(android-framework-res)
command -v unzip >/dev/null || MISSING+=(unzip)
if [ ${#MISSING[@]} -gt 0 ]; then
  if [ "$(id -u)" != 0 ]; then
    echo "android-res.sh: needs: sudo apt-get install -y ${MISSING[*]}" >&2
    exit 1
  fi
  echo "android-res.sh: installing ${MISSING[*]} from Debian" >&2
  apt-get update -qq >&2
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-upgrade "${MISSING[@]}" >&2
fi

unpack() { # $1 = list file, $2 = where the classes go; prints "resdir package" per AAR
  local aar d pkg
  IFS=: read -ra aars < "$1" || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    # aapt2 accepts a format on an android: attr in a declare-styleable and the short
    # <id name=".."/>, old aapt does not
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
      -e 's/<attr (name="android:[^"]*") format="[^"]*"/<attr \1/g' \
      -e 's#<id (name="[^"]*") ?/>#<item type="id" \1/>#g' {} +
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    # the AAR's manifest names its package, where its R class goes; an empty R.txt
    # says its code uses no R
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -e "$d/R.txt" ] && [ ! -s "$d/R.txt" ] && pkg=-
    echo "$d/res $pkg"
  done
}

mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/test-classes/com/android/tools
unpack $T/aar-test.txt $T/test-classes > /dev/null
unpack $T/aar-main.txt $T/classes > $T/aar/main.lst
RES=() PKGS=()
while read -r res pkg; do
  [ -d "$res" ] && RES+=(-S "$res")
  [ "$pkg" = - ] || PKGS+=("$pkg")
done < $T/aar/main.lst

EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
# The app's res/ comes first: for aapt the first -S that has a resource wins.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
EOT
