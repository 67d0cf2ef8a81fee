#!/usr/bin/env python3
"""Writes R.java for each library package (its R.txt's symbols) and for each other package whose R
the app's code names (the symbols of src/main/res), all with the ids of the app's R.txt, as AGP does.
Usage: library-r.py <build dir> <exploded AARs> <app res> <app package>"""
import os, re, sys

target, exploded, app_res, app_pkg = sys.argv[1:5]
gen = os.path.join(target, "generated-sources/aapt")


def read_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


app = read_symbols(os.path.join(target, "R.txt"))


def write_r(pkg, keys):
    by_type = {}
    for t, n in sorted(keys):
        if (t, n) in app:
            by_type.setdefault(t, []).append((n,) + app[(t, n)])
        elif t == "dimen" and ("fraction", n) in app:
            by_type.setdefault(t, []).append((n,) + app[("fraction", n)])
    out = ["package %s;" % pkg, "", "public final class R {"]
    for t, entries in sorted(by_type.items()):
        out.append("  public static final class %s {" % t)
        for n, jtype, value in entries:
            if jtype == "int[]":
                out.append("    public static final int[] %s = %s;" % (n, value))
            else:
                out.append("    public static final int %s = %s;" % (n, value))
        out.append("  }")
    out.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(out) + "\n")


lib_pkgs = {}
main = set(f[:-4] for f in os.listdir(os.path.join(target, "aars/main")))
for name in sorted(main):
    d = os.path.join(exploded, name)
    rtxt = os.path.join(d, "R.txt")
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    lib_pkgs.setdefault(pkg, set()).update(read_symbols(rtxt).keys())
missing = []
for pkg, keys in lib_pkgs.items():
    if pkg != app_pkg:
        write_r(pkg, keys)
        missing += ["%s %s %s" % (pkg, t, n) for t, n in keys if (t, n) not in app and not (t == "dimen" and ("fraction", n) in app)]
open(os.path.join(target, "lib-r-missing.txt"), "w").write("\n".join(missing) + "\n")

# The app's own symbols: names defined in src/main/res
own = set()
for d, _, files in os.walk(app_res):
    kind = os.path.basename(d).split("-")[0]
    for f in files:
        text = open(os.path.join(d, f), errors="replace").read() if f.endswith(".xml") else ""
        own.update(("id", n) for n in re.findall(r'@\+id/([\w.]+)', text))
        if kind != "values":
            own.add((kind, f.split(".")[0]))
            continue
        for tag, n in re.findall(r'<(string|color|dimen|bool|integer|style|attr|declare-styleable|plurals|fraction|drawable|array|string-array|integer-array)\s+name="([^"]+)"', text):
            t = {"declare-styleable": "styleable", "string-array": "array", "integer-array": "array"}.get(tag, tag)
            if t == "attr" and n.startswith("android:"):
                continue
            own.add((t, n.replace(".", "_")))
        for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
            own.add((t, n))
styleables = tuple(n + "_" for t, n in own if t == "styleable")
own.update(k for k in app if k[0] == "styleable" and k[1].startswith(styleables))

# Other packages whose R the app's code names
named = set()
for d, _, files in os.walk(os.path.join(target, "app-src")):
    for f in files:
        text = open(os.path.join(d, f), errors="replace").read()
        named.update(re.findall(r'^import\s+([a-z]\w*(?:\.\w+)*)\.R\s*;?\s*$', text, re.M))
        named.update(re.findall(r'(?<![\w.])((?:[a-z]\w*\.)+[a-z]\w*)\.R\.(?:id|layout|string|drawable|color|dimen|style|attr|styleable|menu|font|anim|array|bool|integer|raw|xml|navigation|mipmap)\b', text))
for pkg in sorted(named - {app_pkg, "android"} - set(lib_pkgs)):
    write_r(pkg, own)
