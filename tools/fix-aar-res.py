#!/usr/bin/env python3
"""Rewrites what Debian's aapt (aapt1) refuses but aapt2 accepts in an AAR's res/: in values,
<id name=".."/> becomes <item type="id" name=".."/>, an attribute named twice in one
declare-styleable is kept once, and android: attributes lose the format they may not redefine;
in layouts, an id used before it is declared (@id/) declares it (@+id/).
Usage: fix-aar-res.py <res folder>..."""
import os, re, sys

ID = re.compile(r'<id name="([^"]+)"\s*(/>|>\s*</id>)')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*[^/]>)(.*?)(</declare-styleable>)', re.S)
ANDROID_FORMAT = re.compile(r'(<attr\b[^>]*?) format="[^"]*"([^>]*?name="android:)|(<attr\b[^>]*?name="android:[^"]*")\s*format="[^"]*"')
ATTR = re.compile(r'\s*<attr\b[^>]*?\bname="([^"]+)"[^>/]*(/>|>.*?</attr>)', re.S)


def dedupe(m):
    seen, body = set(), []
    for a in ATTR.finditer(re.sub(r'<!--.*?-->', '', m.group(2), flags=re.S)):
        if a.group(1) not in seen:
            seen.add(a.group(1))
            body.append(a.group(0))
    return m.group(1) + ''.join(body) + '\n    ' + m.group(3)


for res in sys.argv[1:]:
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            if d.startswith('values'):
                fixed = ID.sub(r'<item type="id" name="\1"/>', text)
                fixed = ANDROID_FORMAT.sub(lambda m: (m.group(1) + m.group(2)) if m.group(1) else m.group(3), fixed)
                fixed = STYLEABLE.sub(dedupe, fixed)
            else:
                fixed = text.replace('"@id/', '"@+id/')
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)
