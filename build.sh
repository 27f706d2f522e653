# Links src/main/res at R.java's ids into target/app.apk, then checks the R and layouts that aapt made.
set -e
f=/usr/share/android-framework-res/framework-res.apk
[ -f $f ] || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res; }
mkdir -p target/gen
javac -d target src/main/java/com/example/myapplication/R.java
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $f -F target/app.apk -J target/gen
p=0 n=0
t() { if "$@"; then p=$((p+1)); else n=$((n+1)); echo "FAIL: $*"; fi; }
for v in $(sed -n 's/.*int \(\w*\) *= *\(0x\w*\);/\1=\2/p' src/main/java/com/example/myapplication/R.java); do
t grep -q "int $v;" target/gen/R.java
done
x() { aapt dump xmltree target/app.apk res/layout/$1.xml | grep -A1 "E: $2" | grep -q "id.*=@$3"; }
t x activity_main FrameLayout 0x7f0800fc
t x activity_main2 WebView 0x7f080137
echo "$p passed, $n failed"
[ $n = 0 ]
