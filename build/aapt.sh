#!/bin/bash
# Unpack the AARs copied by maven-dependency-plugin (target/aar/X.aar -> target/aar/X/), then
# compile the app's resources plus the res/ of every unpacked AAR into one resource APK,
# and generate R.java for each AAR package that has resources (its R.txt is non-empty).
# usage: aapt.sh <src/main dir> <target dir> <framework-res.apk>
set -euo pipefail
main=$1; target=$2; framework=$3
gen=$target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"

for aar in "$target"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
done

# the app's res/ plus values/public.xml and ids.xml, written from the hand-kept R
rm -rf "$target/res"; cp -r "$main/res" "$target/res"
python3 "$(dirname "$0")/gen-public.py" "$main/java/com/lordatec/flybus/customer/R.java" "$target/res"

res=(-S "$target/res")            # app first: it wins over the libraries
pkgs=()
for d in "$target"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f --auto-add-overlay \
  -M "$main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
  -F "$target/resources.ap_" -m -J "$gen" ${extra:+--extra-packages "$extra"}

# the app's R is hand-written (ids pinned by res/values/public.xml): never compile aapt's copy
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$main/AndroidManifest.xml" | head -1)
rm -f "$gen/${app//.//}/R.java"
