#!/usr/bin/env bash
# The Android steps of the Maven build (run by exec-maven-plugin from the project's root).
#   android.sh resources FRAMEWORK_APK  unpacks the AARs that maven-dependency-plugin listed in
#                                       target/aar-main.txt and target/aar-test.txt (classes into
#                                       target/classes or target/test-classes), then runs aapt: R.java
#                                       into target/generated-sources/r, resources into target/resources.apk
#   android.sh twins                    deletes each binding butterknife-compiler generated that has a
#                                       committed twin in src/main/java
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

unpack_classes() { # AAR_DIR INTO
  [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2"
  for j in "$1"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}

case "$1" in
resources)
  framework="$2"
  rm -rf "$T/aar" "$T/generated-sources/r"
  mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
  IFS=: read -r -a main < <(cat "$T/aar-main.txt"; echo)
  IFS=: read -r -a all < <(cat "$T/aar-test.txt"; echo)
  res=(-S src/main/res)
  packages=()
  n=0
  for aar in "${all[@]}"; do
    [ -n "$aar" ] || continue
    n=$((n + 1))
    d="$T/aar/$n"
    unzip -qo "$aar" -d "$d"
    if [[ " ${main[*]} " == *" $aar "* ]]; then
      unpack_classes "$d" "$T/classes"
      [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
      if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
      fi
    else
      unpack_classes "$d" "$T/test-classes"
    fi
  done
  assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  extra=$(IFS=:; echo "${packages[*]}")
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I "$framework" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.apk"
  ;;
twins)
  gen="$T/generated-sources/butterknife"
  [ -d "$gen" ] || exit 0
  find "$gen" -name '*_ViewBinding.java' | while read -r f; do
    [ -f "src/main/java/${f#"$gen"/}" ] && rm "$f"
  done
  exit 0
  ;;
esac
