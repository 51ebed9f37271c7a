#!/usr/bin/env bash
# Prepares AAR dependencies and Android resources for a plain-Maven build (run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the runtime AARs to target/aar/main and all AARs,
# test scope included, to target/aar/all).
#  - unpacks classes.jar (+ libs/*.jar) of main AARs into target/classes, of test-only AARs into target/test-classes
#  - rewrites the AARs' resources where Debian's aapt (aapt1, Android 10, framework API 29) cannot read them
#  - runs aapt once over the app's res and every AAR's res (app first, AARs as overlays): the app's R.java, the
#    resource APK Robolectric loads, and R.txt; then writes each AAR package's R.java from its own R.txt
#  - writes com/android/tools/test_config.properties (read by Robolectric from the test class path)
# usage: android-resources.sh <project.basedir> <project.build.directory> <framework-res.apk>
set -euo pipefail
if [ -n "${AAPT_DEBUG:-}" ]; then set -x; fi
base=$1 target=$2 framework=$3
x=$target/aar-exploded gen=$target/generated-sources/r out=$target/robolectric

# up to date? (same AARs, same app res/manifests, same script) -> keep the previous outputs
stamp=$target/android-resources.stamp
inputs=$( { ls -l "$target/aar/all" "$target/aar/main" | awk '{print $5, $NF}'
            find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/test/AndroidManifest-additions.xml" \
              -type f -exec sha1sum {} + 2>/dev/null | sort
            sha1sum "$0"; } | sha1sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] && [ -f "$target/test-classes/com/android/tools/test_config.properties" ]; then
  echo "android resources: up to date"
  exit 0
fi
rm -f "$stamp"
rm -rf "$x" "$gen" "$out"; mkdir -p "$x" "$gen" "$out" "$target/classes" "$target/test-classes"

res_args=()
declare -A lib_rtxt   # AAR package -> its R.txt files (the symbols its classes.jar references)
for aar in "$target/aar/all"/*.aar; do
    dest=$target/test-classes
    if [ -e "$target/aar/main/$(basename "$aar")" ]; then dest=$target/classes; fi
    d=$x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "$d/res")
      # aapt2-only syntax that aapt1 rejects: <id name="x"/> -> <item type="id" name="x"/>
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
    fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      lib_rtxt[$p]="${lib_rtxt[$p]:-} $d/R.txt"
    fi
done
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"

# test manifest = main manifest + src/test/AndroidManifest-additions.xml (if any) inserted before </application>
manifest=$out/AndroidManifest.xml
additions=$base/src/test/AndroidManifest-additions.xml
if [ -f "$additions" ]; then
  awk -v add="$additions" '/<\/application>/ { while ((getline l < add) > 0) print l } { print }' \
    "$base/src/main/AndroidManifest.xml" > "$manifest"
else
  cp "$base/src/main/AndroidManifest.xml" "$manifest"
fi

# Debian's framework-res.apk is API 29; AARs use framework resources from newer APIs:
#  - attrs (android:lStar, API 31): a styleable entry <attr name="android:X"/> becomes a private attr "android_X",
#    which keeps the R.styleable.<Styleable>_android_X field the library code reads (never set); style items and
#    XML attributes naming such attrs are dropped
#  - colors (@android:color/system_accent1_600 ..., API 31 dynamic colors): replaced by a grey literal
fw_res=$target/framework-resources.txt
aapt dump resources "$framework" | sed -n 's#.*spec resource 0x[0-9a-f]* android:\([a-z]*\)/\([A-Za-z0-9_.]*\):.*#\1/\2#p' | sort -u > "$fw_res"
missing_attrs=$( (grep -rhoE '(name="|[[:space:]])android:[A-Za-z_][A-Za-z0-9_]*' "$x"/*/res "$base/src/main/res" || true) \
  | sed -E 's/^(name="|[[:space:]])android:/attr\//' | sort -u | comm -23 - "$fw_res" | sed 's#^attr/##')
for a in $missing_attrs; do
  echo "framework attr android:$a is not in $framework: rewriting" >&2
  find "$x" -path '*/res/*.xml' -exec sed -i -E \
    -e "s#<attr name=\"android:$a\"#<attr name=\"android_$a\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"#g" \
    -e "/<item name=\"android:$a\"/d" \
    -e "s#[[:space:]]android:$a=\"[^\"]*\"##g" {} +
done
missing_refs=$( (grep -rhoE '[@?]android:[a-z]+/[A-Za-z0-9_.]+' "$x"/*/res || true) | sed -E 's/^[@?]android://' | sort -u | comm -23 - "$fw_res")
for r in $missing_refs; do
  case $r in
    color/*) repl='#ff808080' ;;
    dimen/*) repl='0dp' ;;
    *) echo "framework resource android:$r is not in $framework (left as is)" >&2; continue ;;
  esac
  grep -rlF "@android:$r" "$x"/*/res | xargs sed -i "s|@android:$r\b|$repl|g"
done
echo "framework resources missing from $framework and replaced: $(echo $missing_attrs $missing_refs | wc -w)" >&2

# aapt2-only features found in AAR resources, rewritten for aapt1:
#  - framework attrs redeclared with a format inside a styleable (<attr format="dimension" name="android:x"/>)
#  - fractions in <dimen> (<dimen name="x">30%</dimen>): aapt1 only takes them as <item type="dimen">
#  - forward references "@id/x" to ids declared later: aapt1 needs "@+id/x"
#  - <macro name="m">value</macro> (compile-time aliases, e.g. Material Components): inline every @macro/m
find "$x" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
find "$x" -path '*/res/*.xml' ! -path '*/res/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
macros=$target/macros.sed
(grep -rh '<macro name=' "$x"/*/res/values*/ || true) \
  | sed -E 's#.*<macro name="([^"]+)">(.*)</macro>.*#\1\t\2#' \
  | awk -F '\t' '{ v = $2; gsub(/[\\&#]/, "\\\\&", v); printf "s#@macro/%s\\b#%s#g\n", $1, v }' > "$macros"
if [ -s "$macros" ]; then
  for pass in 1 2 3; do
    files=$(grep -rl '@macro/' "$x"/*/res || true)
    [ -n "$files" ] || break
    echo "$files" | xargs sed -i -f "$macros"
  done
  find "$x" -path '*/res/values*/*.xml' -exec sed -i '/<macro name=/d' {} +
fi

# Debian's aapt (Android 10 aapt1) has no "navigation" resource type: stage res/navigation*/ as res/xml*/ and
# alias R.navigation.<name> to the R.xml.<name> ids afterwards (NavInflater only needs an XML resource id).
res=$target/res-staged nav_names=()
rm -rf "$res"; cp -r "$base/src/main/res" "$res"
for nd in "$res"/navigation*; do
  [ -d "$nd" ] || continue
  q=${nd##*/navigation}; mkdir -p "$res/xml$q"
  for f in "$nd"/*.xml; do
    n=$(basename "$f" .xml)
    if [ -e "$res/xml$q/$n.xml" ]; then echo "res/navigation$q/$n.xml clashes with res/xml$q/$n.xml" >&2; exit 1; fi
    mv "$f" "$res/xml$q/"; nav_names+=("$n")
  done
  rmdir "$nd"
done
# ... and references to them; aapt1 also rejects forward "@id/x" references that aapt2 accepts: use "@+id/x"
find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@navigation/#"@xml/#g' -e 's#"@id/#"@+id/#g' {} +

aapt package -f -m --auto-add-overlay \
  -M "$manifest" -S "$res" "${res_args[@]}" \
  -I "$framework" -J "$gen" -F "$out/resources.ap_" --output-text-symbols "$out"

# R classes of the AAR packages, as AGP makes them: only the symbols in each AAR's R.txt, with the final ids
# from the app's R.txt (aapt's --extra-packages would copy all ~10k symbols into every one of ~40 packages)
for p in "${!lib_rtxt[@]}"; do
  mkdir -p "$gen/${p//.//}"
  # shellcheck disable=SC2086
  sort -u ${lib_rtxt[$p]} | awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[k] = v } else val[k] = $4; next }
    {
      k = $2 " " $3; t = $2
      if (!(t in seen)) { seen[t] = 1; types[++n] = t }
      if (!(k in val)) { missing++; v = ($1 == "int[]") ? "{ }" : "0" } else v = val[k]
      body[t] = body[t] (($1 == "int[]") ? "    public static final int[] " $3 " = new int[] " v ";\n" \
                                          : "    public static final int " $3 " = " v ";\n")
    }
    END {
      printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n  private %s() {}\n%s  }\n", types[i], types[i], body[types[i]]
      print "}"
      if (missing) printf "%s: %d symbols of its R.txt not in the app resources (set to 0)\n", pkg, missing > "/dev/stderr"
    }' "$out/R.txt" - > "$gen/${p//.//}/R.java"
done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
if [ ${#nav_names[@]} -gt 0 ]; then
  r_java=$gen/${app_pkg//.//}/R.java
  names=$(printf '%s\n' "${nav_names[@]}" | sort -u | paste -sd'|' -)
  awk -v names="^($names)$" '
    /public static final class xml \{/ { inxml = 1 }
    inxml && /^    \}/ { inxml = 0 }
    inxml && match($0, /int [A-Za-z0-9_]+=/) {
      n = substr($0, RSTART + 4, RLENGTH - 5); if (n ~ names) nav = nav $0 "\n"
    }
    { lines[NR] = $0 }
    END {
      for (i = 1; i < NR; i++) print lines[i]
      printf "    public static final class navigation {\n%s    }\n", nav
      print lines[NR]
    }' "$r_java" > "$r_java.tmp" && mv "$r_java.tmp" "$r_java"
fi

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "$inputs" > "$stamp"
