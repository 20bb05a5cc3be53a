#!/bin/sh
# Links the app's resources with the unpacked AARs' with Debian's aapt (API 29 framework-res):
# writes the R classes of the app, of every package whose R the code imports and of each AAR
# that has resources, and the resource APK that Robolectric loads.
set -e
root=$(cd "$(dirname "$0")/.." && pwd)
gen="$1"; apk="$2"
aars="$root/libs/target/aars"
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
# the project's packages whose R the code reads, then the AARs' packages whose classes read their R
pkgs="com.elbeza.common:com.elbeza.netty:com.fenvanor.chat:com.fenvanor.agora:com.netease.nim.uikit:com.just.agentweb:com.shuyu.gsyvideoplayer"
pkgs="$pkgs:androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget"
pkgs="$pkgs:androidx.coordinatorlayout:androidx.core:androidx.fragment:androidx.lifecycle.runtime"
pkgs="$pkgs:androidx.lifecycle.viewmodel:androidx.media:androidx.recyclerview:androidx.savedstate:androidx.startup"
pkgs="$pkgs:androidx.transition:androidx.viewpager2:com.google.android.material"
res=""
for d in "$aars"/*; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$p" in androidx.*|com.google.*) ;; *) [ -s "$d/R.txt" ] && pkgs="$pkgs:$p" ;; esac
done
for p in "$root"/stubs/*/res; do [ -d "$p" ] && res="$res -S $p"; done
assets=""; [ -d "$root/src/main/assets" ] && assets="-A $root/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" $res $assets \
  -J "$gen" --extra-packages "$pkgs" -F "$apk"
