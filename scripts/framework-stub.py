#!/usr/bin/env python3
"""Writes the sources of a resource package named "android" that holds the public symbols of
android-all's android.R that API 29's framework-res lacks, each under its real id, so that aapt v1
links AARs that use them (android:lStar, @android:color/system_*). Usage:
framework-stub.py <android-all.jar> <framework-res.apk> <out dir>"""
import os, re, subprocess, sys

jar, framework, out = sys.argv[1:4]
have = set(re.findall(r"spec resource 0x[0-9a-f]{8} android:(\w+)/(\w+): flags=0x40000000",
                      subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout))
body = {"attr": '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction|enum|flags"/>',
        "id": '<item type="id" name="%s"/>', "string": '<string name="%s">x</string>', "dimen": '<dimen name="%s">0dp</dimen>',
        "color": '<color name="%s">#000000</color>', "drawable": '<drawable name="%s">#000000</drawable>',
        "integer": '<integer name="%s">0</integer>', "bool": '<bool name="%s">false</bool>'}
lines = []
for t, form in body.items():
    javap = subprocess.run(["javap", "-constants", "-classpath", jar, "android.R$" + t], capture_output=True, text=True).stdout
    for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", javap):
        if (t, name) not in have:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, name, int(value) & 0xffffffff))
            lines.append("  " + form % name)
os.makedirs(os.path.join(out, "res/values"), exist_ok=True)
open(os.path.join(out, "res/values/public.xml"), "w").write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
open(os.path.join(out, "AndroidManifest.xml"), "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
print("android-build: framework stub with %d symbols" % (len(lines) // 2))
