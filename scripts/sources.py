#!/usr/bin/env python3
"""Copies src/main/java, less the files that README.md lists as left out of the build, and
stubs/java into one source tree for kotlinc and javac.
Usage: sources.py <project dir> <out dir> [file with the list, README.md by default]

README's list lies between the lines "<!-- left-out -->" and "<!-- /left-out -->"; each entry is
a list item that starts with a path under src/main/java in backticks: a file, a folder ending in
"/", or a glob. Stand-ins match as "stubs/java/<path>"."""
import fnmatch, os, re, shutil, sys

base, out = sys.argv[1], sys.argv[2]
readme = open(sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, "README.md"), encoding="utf-8").read()
section = readme.split("<!-- left-out -->", 1)[1].split("<!-- /left-out -->", 1)[0]
patterns = re.findall(r"^\s*[-*]\s+`([^`]+)`", section, re.M)


def left_out(rel):
    for p in patterns:
        if p.endswith("/"):
            if rel.startswith(p):
                return True
        elif fnmatch.fnmatchcase(rel, p):
            return True
    return False


wanted = {}
for root, prefix in ((os.path.join(base, "src/main/java"), ""), (os.path.join(base, "stubs/java"), "stubs/java/")):
    for dirpath, _, files in os.walk(root):
        for f in files:
            path = os.path.join(dirpath, f)
            rel = os.path.relpath(path, root)
            if left_out(prefix + rel):
                continue
            wanted[rel] = path

for dirpath, _, files in os.walk(out):
    for f in files:
        rel = os.path.relpath(os.path.join(dirpath, f), out)
        if rel not in wanted:
            os.remove(os.path.join(dirpath, f))
for rel, src in wanted.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src) or os.path.getsize(dst) != os.path.getsize(src):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
print("android-build: %d source files in the build, %d left-out entries" % (len(wanted), len(patterns)))
