#!/usr/bin/env python3
"""Writes the flattened library list into pom.xml between the 'libraries' markers.

Maven reads an AAR's dependencies from its POM as jars, which don't exist, so every library of
tools/dependencies.txt comes in with all its dependencies listed one by one (each without
transitive ones), the highest version of each winning, as Gradle chooses; a version that
tools/dependencies.txt names wins over all. Lines: group:artifact:version [test], or
-group:artifact for a dependency left out.
"""
import functools, re, sys, urllib.request, xml.etree.ElementTree as ET

BASE = 'https://repo.maven.apache.org/maven2/'


def url(g, a, v, ext):
    return f"{BASE}{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


@functools.lru_cache(None)
def fetch(u):
    try:
        with urllib.request.urlopen(u, timeout=60) as r:
            return r.read()
    except Exception:
        return None


@functools.lru_cache(None)
def exists(u):
    try:
        with urllib.request.urlopen(urllib.request.Request(u, method='HEAD'), timeout=60) as r:
            return r.status == 200
    except Exception:
        return False


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]', v)]


@functools.lru_cache(None)
def pom(g, a, v):
    data = fetch(url(g, a, v, 'pom'))
    return None if data is None else ET.fromstring(re.sub(rb'xmlns="[^"]*"', b'', data, count=1))


def props(root, g, v):
    p = {}
    parent = root.find('parent')
    if parent is not None:
        pg, pa, pv = (parent.findtext(x) for x in ('groupId', 'artifactId', 'version'))
        proot = pom(pg, pa, pv)
        if proot is not None:
            p.update(props(proot, pg, pv))
        p['project.parent.version'] = pv
    for c in (root.find('properties') or []):
        p[c.tag] = (c.text or '').strip()
    p.update({'project.version': v, 'version': v, 'project.groupId': g, 'pom.version': v})
    return p


def subst(s, p):
    for _ in range(5):
        s = re.sub(r'\$\{([^}]+)\}', lambda m: p.get(m.group(1), m.group(0)), s)
    return s


def deps(g, a, v):
    root = pom(g, a, v)
    if root is None:
        sys.exit(f'not served: {g}:{a}:{v}')
    p = props(root, g, v)
    managed = {}
    for d in root.findall('dependencyManagement/dependencies/dependency'):
        managed[(subst(d.findtext('groupId'), p), subst(d.findtext('artifactId'), p))] = subst(d.findtext('version') or '', p)
    for d in root.findall('dependencies/dependency'):
        if (d.findtext('scope') or 'compile') not in ('compile', 'runtime') or d.findtext('optional') == 'true':
            continue
        dg, da = subst(d.findtext('groupId'), p), subst(d.findtext('artifactId'), p)
        dv = subst(d.findtext('version') or managed.get((dg, da), ''), p).strip('[]() ').split(',')[0]
        if dv:
            yield dg, da, dv


def resolve(roots, pins, left_out):
    chosen = dict(pins)
    changed = True
    while changed:
        changed, seen, queue = False, set(), list(roots)
        while queue:
            g, a, v = queue.pop()
            if (g, a) in left_out:
                continue
            cur = chosen.get((g, a))
            if cur is not None and (((g, a) in pins) or vkey(cur) >= vkey(v)):
                v = cur
            else:
                chosen[(g, a)] = v
                changed = True
            if (g, a, v) not in seen:
                seen.add((g, a, v))
                queue.extend(deps(g, a, v))
    return chosen


def main():
    compile_roots, test_roots, left_out = [], [], set()
    for line in open('tools/dependencies.txt'):
        line = line.split('#', 1)[0].split()
        if line and line[0].startswith('-'):
            left_out.add(tuple(line[0][1:].split(':')))
        elif line:
            (test_roots if line[1:] == ['test'] else compile_roots).append(tuple(line[0].split(':')))
    pins = {(g, a): v for g, a, v in compile_roots + test_roots}
    main_deps = resolve(compile_roots, pins, left_out)
    test_deps = {k: v for k, v in resolve(compile_roots + test_roots, pins, left_out).items() if k not in main_deps}
    out = []
    for scope, table in (('compile', main_deps), ('test', test_deps)):
        for (g, a), v in sorted(table.items()):
            kind = 'aar' if exists(url(g, a, v, 'aar')) else 'jar' if exists(url(g, a, v, 'jar')) else None
            if kind is None:
                continue
            extra = ('<type>aar</type>' if kind == 'aar' else '') + ('<scope>test</scope>' if scope == 'test' else '')
            out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{extra}'
                       '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    text = open('pom.xml').read()
    start, end = '    <!-- libraries: written by tools/resolve-deps.py -->\n', '    <!-- end of libraries -->\n'
    i, j = text.index(start) + len(start), text.index(end)
    open('pom.xml', 'w').write(text[:i] + '\n'.join(out) + '\n' + text[j:])
    print(f'{len(out)} libraries')


if __name__ == '__main__':
    main()
