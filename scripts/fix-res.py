#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ in place so that Debian's aapt v1 (API 29) links it:
<id name=x/> tags, format= on android: attr references, forward @id references, <macro> values,
and percent dimens (kept as fractions; library-r.py points R.dimen at them). Usage: fix-res.py <res>"""
import os, re, sys

res = sys.argv[1]
values = [os.path.join(d, f) for d, _, fs in os.walk(res) if os.path.basename(d).startswith("values") for f in fs if f.endswith(".xml")]
others = [os.path.join(d, f) for d, _, fs in os.walk(res) if not os.path.basename(d).startswith("values") for f in fs if f.endswith(".xml")]
texts = {p: open(p, encoding="utf-8").read() for p in values + others}

macros = {}
fractions = set()
for p in values:
    for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', texts[p], re.S):
        macros[name] = value.strip()
    for name in re.findall(r'<dimen\s+name="([^"]+)"\s*>\s*-?[\d.]+%\s*</dimen>', texts[p]):
        fractions.add(name)


def inline(m):
    v = macros.get(m.group(1), m.group(0))
    return inline_all(v) if v.startswith("@macro/") else v


def inline_all(s):
    return re.sub(r'@macro/([\w.]+)', inline, s)


for p, s in texts.items():
    t = s
    if macros:
        t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", t, flags=re.S)
        t = inline_all(t)
    for name in fractions:
        t = re.sub(r'<dimen\s+name="%s"\s*>([^<]*)</dimen>' % re.escape(name), r'<item type="fraction" name="%s">\1</item>' % name, t)
        t = t.replace("@dimen/%s<" % name, "@fraction/%s<" % name).replace('"@dimen/%s"' % name, '"@fraction/%s"' % name)
    if p in values:
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
    else:
        t = t.replace('="@id/', '="@+id/')
    if t != s:
        open(p, "w", encoding="utf-8").write(t)
if fractions:
    open(os.path.join(res, "..", "fractions.txt"), "w").write("\n".join(sorted(fractions)) + "\n")
