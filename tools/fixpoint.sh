#!/bin/bash
# Developer aid: finds the first-commit files that compile today. Compiles src/main/java + stubs + R with javac
# (after `mvn generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt`), drops every file
# with an error, and repeats until the rest compiles; prints the dropped files. FP_OUT: its work folder;
# $FP_OUT/log0 keeps the first round's errors.
set -u
cd "$(dirname "$0")/.."
O=${FP_OUT:-target/fixpoint}; rm -rf $O; mkdir -p $O/out
CP="$(ls target/aar/*/classes.jar target/aar/*/libs/*.jar 2>/dev/null | paste -sd:):$(cat target/cp.txt)"
{ find src/main/java stubs target/generated-sources/aapt -name '*.java' 2>/dev/null; } | sort > $O/all
cp $O/all $O/cur
for i in $(seq 1 40); do
  javac -nowarn -encoding UTF-8 -proc:none -Xmaxerrs 100000 -d $O/out -cp "$CP" @$O/cur > $O/log 2>&1 && break
  [ $i = 1 ] && cp $O/log $O/log0
  grep -oP '^[^ :]+\.java(?=:[0-9]+: error)' $O/log | sort -u > $O/bad
  [ -s $O/bad ] || { echo "javac failed without file errors"; tail $O/log; exit 1; }
  grep -vxFf $O/bad $O/cur > $O/next; mv $O/next $O/cur
  echo "round $i: dropped $(wc -l < $O/bad), $(wc -l < $O/cur) left" >&2
done
grep -vxFf $O/cur $O/all | grep -v '^target/'
# FP_POM=1: write the dropped files into pom.xml's compiler <excludes> (paths relative to their source root)
if [ "${FP_POM:-}" = 1 ]; then
  grep -vxFf $O/cur $O/all | grep -v '^target/' | sed -E 's#^(src/main/java|stubs)/##' | sort > $O/excl
  python3 - "$O/excl" <<'PY'
import re, sys
ex = [l.strip() for l in open(sys.argv[1]) if l.strip()]
p = open('pom.xml').read()
body = ''.join('            <exclude>%s</exclude>\n' % e.replace('$', '?') for e in ex)
p = re.sub(r'(<excludes>\n)(.*?)(\s*</excludes>)', lambda m: m.group(1) + body.rstrip('\n') + m.group(3), p, flags=re.S)
open('pom.xml', 'w').write(p)
PY
fi
