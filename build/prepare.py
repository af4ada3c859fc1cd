#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by maven-antrun-plugin before kapt.

1. Copies the sources of the packages in the build to target/src-main, leaving out the committed
   classes that Hilt, Dagger and Room generate again.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars/<scope>: their classes go to
   target/classes (test AARs to target/test-classes), their resources are rewritten for aapt v1.
3. Links the resources with Debian's aapt into target/app.ap_ and writes the R classes: one full R
   (generated.resources.R) and, for every library package, an R whose nested classes extend it.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src', 'main', 'java')
FULL_R = 'generated.resources'

# Packages of this project in the build (paths under src/main/java).
INCLUDED = [
    'androidx', 'units', 'com/easy', 'com/jalvibex/easyad', 'com/jalvibex/easyadadmost', 'com/jalvibex/applovin',
    'com/jalvibex/easyadutils', 'com/jalvibex/designrear', 'com/jalvibex/notification',
    'com/jalvibex/permission', 'com/jalvibex/adjust', 'com/jalvibex/countryinfo', 'com/jalvibex/radar',
    'com/jalvibex/locationfinder', 'com/bridatro',
]
# Project packages whose R is generated (the app's committed R keeps its numbers through public.xml).
R_PACKAGES = [
    'com.jalvibex.easyad', 'com.jalvibex.easyadadmost', 'com.jalvibex.applovin', 'com.jalvibex.easyadutils',
    'com.jalvibex.designrear', 'com.jalvibex.notification', 'com.jalvibex.permission', 'com.jalvibex.adjust',
    'com.easy.subscription', 'com.jalvibex.radar', 'com.jalvibex.locationfinder', 'com.jalvibex.countryinfo',
]
# The app's committed R: its numbers are pinned through a generated public.xml.
APP_R = os.path.join(SRC, 'com', 'bridatro', 'offlinemap', 'radarapp', 'R.java')
# Committed output of Hilt, Dagger and Room, made again by kapt.
GENERATED = re.compile(r'(^Hilt_.*|.*_GeneratedInjector|.*_MembersInjector|.*_Factory|.*_HiltModules.*|'
                       r'.*_HiltComponents|.*_Impl)\.java$')


def copy_sources():
    out = os.path.join(TARGET, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    for part in INCLUDED:
        for root, _, files in os.walk(os.path.join(SRC, part)):
            for name in files:
                if GENERATED.match(name):
                    continue
                src = os.path.join(root, name)
                dst = os.path.join(out, os.path.relpath(src, SRC))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)


def reset(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)


def merge_jar(jar, dest, prefix):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or name == 'META-INF/MANIFEST.MF':
                continue
            if name.startswith('META-INF/') and name.endswith('.kotlin_module'):
                name = 'META-INF/' + prefix + '_' + os.path.basename(name)
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with z.open(info) as f, open(path, 'wb') as o:
                shutil.copyfileobj(f, o)


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(res):
    """Rewrites aapt2-only syntax of an unpacked AAR's res folder in place; aapt v1 has no
    navigation type, so navigation graphs become xml resources (R.navigation is added back in link)."""
    nav = os.path.join(res, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(res, 'xml'), exist_ok=True)
        for name in os.listdir(nav):
            os.rename(os.path.join(nav, name), os.path.join(res, 'xml', name))
        os.rmdir(nav)
    macros = {}
    for root, _, files in os.walk(res):
        for name in files:
            if name.endswith('.xml') and os.path.basename(root).startswith('values'):
                for k, v in MACRO.findall(open(os.path.join(root, name), encoding='utf-8').read()):
                    macros[k] = v
    for root, _, files in os.walk(res):
        values = os.path.basename(root).startswith('values')
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(root, name)
            text = open(path, encoding='utf-8').read()
            new = text
            if macros:
                new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
            if values:
                new = MACRO.sub('', new)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/').replace('"@navigation/', '"@xml/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def unpack_aars():
    """Returns [(package, res dir)] of the main AARs, in the order Maven listed them."""
    cache = os.path.join(TARGET, 'aar')
    reset(os.path.join(TARGET, 'classes'))
    reset(os.path.join(TARGET, 'test-classes'))
    found = []
    for scope in ('compile', 'runtime', 'provided', 'test'):
        folder = os.path.join(TARGET, 'aars', scope)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            if not aar.endswith('.aar'):
                continue
            name = aar[:-4]
            out = os.path.join(cache, name)
            if not os.path.isdir(out):
                with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                    z.extractall(out + '.tmp')
                if os.path.isdir(os.path.join(out + '.tmp', 'res')):
                    rewrite_res(os.path.join(out + '.tmp', 'res'))
                os.rename(out + '.tmp', out)
            dest = os.path.join(TARGET, 'test-classes' if scope == 'test' else 'classes')
            jars = [os.path.join(out, 'classes.jar')]
            libs = os.path.join(out, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if os.path.isfile(jar):
                    merge_jar(jar, dest, name)
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(out, 'res')
            found.append((package, res if os.path.isdir(res) and os.listdir(res) else None, scope))
    return found


def framework():
    apk = os.path.join(TARGET, 'framework', 'framework-res.apk')
    if not os.path.exists(apk):
        with zipfile.ZipFile(os.path.join(TARGET, 'framework', 'android-all-res.jar')) as src, \
                zipfile.ZipFile(apk, 'w') as dst:
            for name in ('AndroidManifest.xml', 'resources.arsc'):
                dst.writestr(name, src.read(name))
    return apk


def open_navigation_list(res):
    """Names of the AAR's navigation graphs that rewrite_res moved to xml."""
    return [n for n in os.listdir(os.path.join(res, 'xml')) if n.endswith('.xml') and
            '<navigation' in open(os.path.join(res, 'xml', n), encoding='utf-8').read()] \
        if os.path.isdir(os.path.join(res, 'xml')) else []


def defined_names(res):
    """(type, R field name) of every resource that the app's own res folder defines."""
    names = set()
    for folder in os.listdir(res):
        kind = folder.split('-')[0]
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            text = open(path, encoding='utf-8', errors='ignore').read() if name.endswith('.xml') else ''
            if kind == 'values':
                for tag, value in re.findall(r'<(\w+)[^>]*?\bname="([^"]+)"', text):
                    if tag in ('item', 'attr', 'declare-styleable', 'public', 'enum', 'flag'):
                        kind2 = re.search(r'type="(\w+)"', text[text.find(f'name="{value}"') - 80:text.find(f'name="{value}"')])
                        if tag != 'item' or not kind2:
                            continue
                        tag = kind2.group(1)
                    names.add(({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), value.replace('.', '_')))
            else:
                names.add((kind, name.split('.')[0]))
            names.update(('id', i) for i in re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
    return names


def pin_app_ids(res):
    """Copies the app's res folder and adds a public.xml that keeps the committed R's numbers
    (aapt v1 honours public.xml, the type ids too)."""
    out = os.path.join(TARGET, 'res-main')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    committed, kind = {}, None
    for line in open(APP_R, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
        if m:
            committed[(kind, m.group(1))] = int(m.group(2))
    styles = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(res, folder)):
                for value in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(res, folder, name), encoding='utf-8').read()):
                    styles[value.replace('.', '_')] = value
    rows = [f'    <public type="{k}" name="{styles.get(n, n) if k == "style" else n}" id="0x{committed[(k, n)]:08x}" />'
            for k, n in sorted(defined_names(res)) if (k, n) in committed]
    # aapt v1 declares @+id names after the public symbols are checked: define the ids here too.
    rows += [f'    <item type="id" name="{n}" />' for k, n in sorted(defined_names(res)) if k == 'id' and (k, n) in committed]
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(rows) + '\n</resources>\n')
    return out


def link(aars):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    reset(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-S', pin_app_ids(os.path.join(BASE, 'src', 'main', 'res'))]
    for _, res, scope in aars:
        if res and scope != 'test':
            cmd += ['-S', res]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for scope in ('compile', 'runtime', 'provided'):  # AAR assets, e.g. libphonenumber's metadata
        folder = os.path.join(TARGET, 'aars', scope)
        for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
            if aar.endswith('.aar') and os.path.isdir(os.path.join(TARGET, 'aar', aar[:-4], 'assets')):
                cmd += ['-A', os.path.join(TARGET, 'aar', aar[:-4], 'assets')]
    cmd += ['-I', framework(), '-J', gen, '--custom-package', FULL_R, '-F', os.path.join(TARGET, 'app.ap_')]
    subprocess.run(cmd, check=True)
    full = os.path.join(gen, *FULL_R.split('.'), 'R.java')
    text = open(full, encoding='utf-8').read()
    text = text.replace('public final class R', 'public class R').replace('public static final class', 'public static class')
    open(full, 'w', encoding='utf-8').write(text)
    graphs = sorted({n[:-4] for _, res, scope in aars if res and scope != 'test'
                     for n in open_navigation_list(res)})
    if graphs:
        fields = ''.join(f'        public static final int {g} = xml.{g};\n' for g in graphs)
        text = text.rstrip()[:-1] + f'    public static class navigation {{\n{fields}    }}\n}}\n'
        open(full, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+)', text)
    packages = sorted({p for p, res, scope in aars if scope != 'test'} | set(R_PACKAGES))
    for package in packages:
        body = ''.join(f'    public static final class {k} extends {FULL_R}.R.{k} {{}}\n' for k in kinds)
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


def main():
    copy_sources()
    aars = unpack_aars()
    link(aars)


if __name__ == '__main__':
    sys.exit(main())
