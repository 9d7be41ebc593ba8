#!/usr/bin/env python3
"""Developer aid: writes the plain resources that the Java code names and src/main/res lacks.

Run after aapt has made target/generated-sources/aapt (mvn generate-sources). For each R.<type>.<name> used in
src/main/java or stubs that no resource defines yet it adds: ids, strings (text from the name), colours, dimens,
integers, styles, anims, one-shape PNG placeholders for drawables and mipmaps, declare-styleables, and layouts with
just the views that the code binds (ButterKnife *_ViewBinding) or looks up (findViewById), typed as the code casts
them. Values are never changed, and a layout only while it keeps genres' mark line, so hand-written resources win. Run it again after new code lands.
"""
import os, re, struct, sys, zlib, hashlib, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res')
SRC = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')]

def java_files():
    for s in SRC:
        for d, _, fs in os.walk(s):
            for f in fs:
                if f.endswith('.java'):
                    yield os.path.join(d, f)

def defined():
    """type -> names already in the resource table (app + AARs), from aapt's R.java and the app's values files."""
    out = {}
    tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'integer': 'integer', 'style': 'style',
            'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'declare-styleable': 'styleable'}
    for vf in glob.glob(os.path.join(RES, 'values*', '*.xml')):
        for m in re.finditer(r'<(string-array|integer-array|array|string|color|dimen|integer|style|declare-styleable|item)\b([^>]*)>', open(vf, encoding='utf-8').read()):
            name = re.search(r'\bname="([^"]+)"', m.group(2))
            typ = re.search(r'\btype="([^"]+)"', m.group(2))
            kind = typ.group(1) if m.group(1) == 'item' and typ else tags.get(m.group(1))
            if name and kind:
                out.setdefault(kind, set()).add(name.group(1).replace('.', '_'))
    r = os.path.join(ROOT, 'target/generated-sources/aapt/com/smart/dntz/R.java')
    if not os.path.exists(r):
        return out
    cur = None
    for line in open(r, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cur = m.group(1); out.setdefault(cur, set()); continue
        m = re.match(r'\s*public static final int(?:\[\])? (\w+)', line)
        if m and cur:
            out[cur].add(m.group(1))
    return out

REF = re.compile(r'(?<![\w.])(?:(?:[a-z]\w*\.)+)?R2?\.(\w+)\.(\w+)')

def refs(texts):
    got = {}
    for path, t in texts.items():
        for m in REF.finditer(t):
            if m.group(0).startswith('android.R.'):
                continue
            typ = 'id' if m.group(1) == 'Id' else m.group(1)
            got.setdefault(typ, {}).setdefault(m.group(2), set()).add(path)
    return got

def words(name):
    return re.sub(r'_+', ' ', name).strip()

def color_for(name):
    n = name.lower()
    table = [('white', 'FFFFFF'), ('black', '000000'), ('red', 'E53935'), ('rise', 'E53935'), ('up', 'E53935'),
             ('green', '2E7D32'), ('fall', '2E7D32'), ('down', '2E7D32'), ('blue', '1E63D6'), ('orange', 'F57C00'),
             ('yellow', 'F9A825'), ('gold', 'C9A14A'), ('gray', '9E9E9E'), ('grey', '9E9E9E'), ('transparent', None),
             ('divider', 'E0E0E0'), ('line', 'E0E0E0'), ('bg', 'F5F5F5'), ('background', 'F5F5F5'), ('text', '333333'),
             ('main', 'D4343C'), ('primary', 'D4343C'), ('accent', 'F57C00')]
    for k, v in table:
        if k in n:
            return '#00000000' if v is None else '#FF' + v
    h = hashlib.md5(name.encode()).digest()
    return '#FF%02X%02X%02X' % (h[0] // 2 + 40, h[1] // 2 + 40, h[2] // 2 + 40)

def png(path, rgb, size=16):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)

def append_values(fname, items):
    """items: list of xml lines; appended before </resources> of values/<fname>."""
    if not items:
        return
    p = os.path.join(RES, 'values', fname)
    if os.path.exists(p):
        t = open(p, encoding='utf-8').read()
    else:
        t = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    t = t.replace('</resources>', ''.join('    %s\n' % i for i in items) + '</resources>', 1)
    open(p, 'w', encoding='utf-8').write(t)

def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')

# ---- layouts -----------------------------------------------------------------------------------------------
ABSTRACT = {'View': 'View', 'ViewGroup': 'FrameLayout', 'CompoundButton': 'CheckBox', 'AbsListView': 'ListView',
            'AdapterView': 'ListView', 'ViewParent': 'FrameLayout'}
CONTAINERS = ('RecyclerView', 'ViewPager', 'ViewPager2', 'FrameLayout', 'SmartRefreshLayout', 'WebView',
              'NestedScrollView', 'ScrollView', 'ListView', 'GridView', 'UltraViewPager')

def imports_of(text, pkg):
    imp = {}
    for m in re.finditer(r'^import\s+([\w.]+)\.(\w+);', text, re.M):
        imp[m.group(2)] = m.group(1) + '.' + m.group(2)
    return imp

def fqn(simple, text, path):
    """Resolve a simple view class name to the name a layout needs."""
    simple = simple.split('.')[-1] if simple.count('.') == 0 else simple
    if '.' in simple:
        return simple
    if simple in ABSTRACT:
        return ABSTRACT[simple]
    imp = imports_of(text, None)
    if simple in imp:
        q = imp[simple]
        if q.startswith('android.widget.') or q.startswith('android.view.') or q.startswith('android.webkit.'):
            return simple
        return q
    # same package as the file
    pkgm = re.search(r'^package\s+([\w.]+);', text, re.M)
    if pkgm:
        for s in SRC:
            cand = os.path.join(s, pkgm.group(1).replace('.', '/'), simple + '.java')
            if os.path.exists(cand):
                return pkgm.group(1) + '.' + simple
    return simple

def views_in(path, text):
    """(id, view class) pairs a class binds or looks up."""
    found = {}
    for m in re.finditer(r'findRequiredViewAsType\(\s*\w+\s*,\s*(?:[\w.]*\.)?R2?\.(?:id|Id)\.(\w+)\s*,[^;]*?,\s*([\w.]+)\.class', text, re.S):
        found[m.group(1)] = fqn(m.group(2), text, path)
    for m in re.finditer(r'@BindView\(\s*(?:[\w.]*\.)?R2?\.(?:id|Id)\.(\w+)\s*\)\s*(?:(?:public|protected|private)\s+)?([\w.]+)', text):
        found.setdefault(m.group(1), fqn(m.group(2), text, path))
    for m in re.finditer(r'findRequiredView\(\s*\w+\s*,\s*(?:[\w.]*\.)?R2?\.(?:id|Id)\.(\w+)', text):
        found.setdefault(m.group(1), 'View')
    for m in re.finditer(r'castView\(\s*\w+\s*,\s*(?:[\w.]*\.)?R2?\.(?:id|Id)\.(\w+)\s*,[^;]*?,\s*([\w.]+)\.class', text, re.S):
        found[m.group(1)] = fqn(m.group(2), text, path)
    for m in re.finditer(r'findOptionalViewAsType\(\s*\w+\s*,\s*(?:[\w.]*\.)?R2?\.(?:id|Id)\.(\w+)\s*,[^;]*?,\s*([\w.]+)\.class', text, re.S):
        found[m.group(1)] = fqn(m.group(2), text, path)
    for m in re.finditer(r'(?:\(\s*([\w.]+)\s*\)\s*)?(?:[\w.()]*\.)?findViewById\(\s*(?:[\w.]*\.)?R2?\.(?:id|Id)\.(\w+)\s*\)', text):
        typ = m.group(1)
        if not typ:
            pre = text[max(0, m.start() - 120):m.start()]
            d = re.search(r'(\w+)\s+\w+\s*=\s*$', pre)
            typ = d.group(1) if d and d.group(1)[0].isupper() else 'View'
            a = re.search(r'(\w+)\s*=\s*$', pre)
            if typ == 'View' and a:
                decl = re.search(r'([A-Z][\w.]*)(?:<[^>]*>)?\s+' + a.group(1) + r'\s*[;=,]', text)
                if decl:
                    typ = decl.group(1)
        cur = found.get(m.group(2))
        if cur is None or cur == 'View':
            found[m.group(2)] = fqn(typ, text, path)
    return found

def stubs_in(text, cands_texts):
    """ViewStub id -> views of the layout it inflates: the ids looked up on, or the holder made from, the view
    that stub.inflate() returns."""
    fields = {}
    for t in cands_texts:
        for m in re.finditer(r'(?:target\.)?(\w+)\s*=\s*Utils\.findRequiredViewAsType\(\s*\w+\s*,\s*R\.id\.(\w+)[^;]*ViewStub\.class', t):
            fields[m.group(1)] = m.group(2)
        for m in re.finditer(r'@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:\w+\s+)*ViewStub\s+(\w+)', t):
            fields[m.group(2)] = m.group(1)
    out = {}
    for m in re.finditer(r'(\w+)\s*=\s*(?:this\.)?(\w+)\.inflate\(\)', text):
        var, field = m.group(1), m.group(2)
        if field not in fields:
            continue
        views = {}
        for v in re.finditer(r'(?:(\w+)\s*=\s*)?(?:\(\s*([\w.]+)\s*\)\s*)?\b' + var + r'\.findViewById\(\s*R\.id\.(\w+)\s*\)', text):
            typ = v.group(2)
            if not typ and v.group(1):
                decl = re.search(r'([A-Z][\w.]*)(?:<[^>]*>)?\s+' + v.group(1) + r'\s*[;=,]', text)
                typ = decl.group(1) if decl else None
            views[v.group(3)] = fqn(typ or 'View', text, None)
        for c in re.findall(r'new\s+(\w+)\s*\(\s*' + var + r'\b', text):
            for q, t in TEXTS.items():
                if q.endswith('$' + c + '_ViewBinding.java') or q.endswith('/' + c + '_ViewBinding.java'):
                    views.update(views_in(q, t))
        out[fields[field]] = views
    return out

def layout_xml(name, views, item):
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    h = 'wrap_content' if item else 'match_parent'
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK,
             '<LinearLayout %s' % ns,
             '    android:layout_width="match_parent"', '    android:layout_height="%s"' % h,
             '    android:orientation="vertical">']
    # a container id (rl_x, ll_x, fl_x, layout_x) holds the views named for the same thing (tv_x, iv_x)
    kids = {}
    for vid in views:
        m = re.match(r'(?:rl|ll|fl|cl|layout)_(\w+)$', vid)
        if m:
            for other in views:
                if other != vid and re.match(r'[a-z]+_' + re.escape(m.group(1)) + '$', other) and not re.match(r'(?:rl|ll|fl|cl|layout)_', other):
                    kids.setdefault(vid, []).append(other)
    # a refresh layout holds the list it refreshes (SmartRefreshLayout needs one content view)
    refresh = [v for v, c in views.items() if c.split('.')[-1] == 'SmartRefreshLayout']
    lists = [v for v, c in views.items() if c.split('.')[-1] in ('RecyclerView', 'NestedScrollView', 'ScrollView', 'ListView', 'WebView')]
    if refresh and lists and refresh[0] not in kids:
        kids[refresh[0]] = [lists[0]]
    nested = {k for v in kids.values() for k in v}
    for vid, cls in views.items():
        if vid in nested:
            continue
        if vid in kids:
            cls = 'FrameLayout' if cls in ('View', 'FrameLayout') else cls
            fill = cls.split('.')[-1] == 'SmartRefreshLayout' and not item
            lines.append('    <%s\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n        android:layout_height="%s"%s>' % (cls, vid, '0dp' if fill else 'wrap_content', '\n        android:layout_weight="1"' if fill else ''))
            for k in kids[vid]:
                size = 'match_parent' if fill else 'wrap_content'
                lines.append('        <%s\n            android:id="@+id/%s"\n            android:layout_width="%s"\n            android:layout_height="%s" />' % (views[k], k, size, size))
            lines.append('    </%s>' % cls)
            continue
        simple = cls.split('.')[-1]
        grow = (not item) and simple in CONTAINERS
        if simple == 'ViewStub':
            lines.append('    <ViewStub\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n        android:layout="@layout/stub_%s" />' % (vid, vid))
            continue
        attrs = ['android:id="@+id/%s"' % vid, 'android:layout_width="match_parent"',
                 'android:layout_height="%s"' % ('0dp' if grow else 'wrap_content')]
        if grow:
            attrs.append('android:layout_weight="1"')
        if simple in ('Button', 'AppCompatButton', 'MaterialButton') or (simple == 'View' and False):
            attrs.append('android:text="%s"' % esc(words(vid)))
        lines.append('    <%s\n        %s />' % (cls, '\n        '.join(attrs)))
    lines.append('</LinearLayout>')
    return '\n'.join(lines) + '\n'

def main():
    for old in glob.glob(os.path.join(RES, 'layout', '*.xml')):   # made layouts are made again
        if MARK in open(old, encoding='utf-8').read():
            os.remove(old)
    texts = {p: open(p, encoding='utf-8', errors='replace').read() for p in java_files()}
    TEXTS.update(texts)
    have = defined()
    used = refs(texts)
    made = {}
    def missing(typ):
        if typ in FILE_TYPES:
            return sorted(n for n in used.get(typ, {}) if not resource_file_exists(typ, n))
        return sorted(n for n in used.get(typ, {}) if n not in have.get(typ, set()))
    # values
    append_values('ids.xml', ['<item type="id" name="%s"/>' % n for n in missing('id')])
    append_values('strings.xml', ['<string name="%s">%s</string>' % (n, esc(words(n))) for n in missing('string')])
    append_values('colors.xml', ['<color name="%s">%s</color>' % (n, color_for(n)) for n in missing('color')])
    def dimen(n):
        m = re.search(r'(\d+)', n)
        return '%sdp' % (m.group(1) if m else '8')
    append_values('dimens.xml', ['<dimen name="%s">%s</dimen>' % (n, dimen(n)) for n in missing('dimen')])
    append_values('integers.xml', ['<integer name="%s">%s</integer>' % (n, (re.search(r'\d+', n) or ['6'])[0]) for n in missing('integer')])
    append_values('styles.xml', ['<style name="%s" />' % n for n in missing('style')])
    append_values('arrays.xml', ['<string-array name="%s"><item>%s</item></string-array>' % (n, esc(words(n))) for n in missing('array')])
    # styleables
    sty = sorted(n for n in used.get('styleable', {}) if n not in have.get('styleable', set()))
    arrays = [n for n in sty if any(o.startswith(n + '_') for o in sty)] or [n for n in sty if '_' not in n]
    decl = []
    for a in arrays:
        attrs = [o[len(a) + 1:] for o in sty if o.startswith(a + '_')]
        decl.append('<declare-styleable name="%s">%s</declare-styleable>' % (
            a, ''.join('<attr name="%s" format="%s"/>' % (x, attr_format(a, x, texts)) for x in attrs)))
    append_values('attrs.xml', decl)
    # drawables and mipmaps: one solid square each
    for typ in ('drawable', 'mipmap'):
        for n in missing(typ):
            c = color_for(n)
            png(os.path.join(RES, typ, n + '.png'), bytes.fromhex(c[3:]) if c != '#00000000' else b'\xcc\xcc\xcc')
    for n in missing('font'):
        p = os.path.join(RES, 'font', n + '.ttf'); os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'wb').write(open('/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf', 'rb').read())
    for typ in ('anim', 'animator'):
        for n in missing(typ):
            p = os.path.join(RES, typ, n + '.xml'); os.makedirs(os.path.dirname(p), exist_ok=True)
            body = ('<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" '
                    'android:fromAlpha="0" android:toAlpha="1" />\n') if typ == 'anim' else (
                   '<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" '
                   'android:propertyName="alpha" android:valueFrom="0" android:valueTo="1" />\n')
            open(p, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
    # layouts
    for n in missing('layout'):
        views = {}
        item = False
        for path in used['layout'][n]:
            base = path[:-5]
            cands = [path] + [b for b in texts if b.startswith(base + '_ViewBinding') or b.startswith(base + '$')]
            # the holder or view class that receives the inflated layout
            t = texts[path]
            for occ in re.finditer(r'R\.layout\.' + n + r'\b', t):
                for c in re.findall(r'new\s+(\w+)\s*\(', t[max(0, occ.start() - 200):occ.end() + 200]):
                    for q in texts:
                        if q.endswith('/' + c + '.java'):
                            cands += [q] + [b for b in texts if b.startswith(q[:-5] + '_ViewBinding')]
            for c in cands:
                for vid, cls in views_in(c, texts[c]).items():
                    if views.get(vid, 'View') == 'View':
                        views[vid] = cls
            if re.search(r'/ui/(adapter|holder)/|Adapter|Holder|/widge/', path) or n.startswith('item'):
                item = True
        for path in used['layout'][n]:
            for sid, sviews in stubs_in(texts[path], [texts[c] for c in texts if c.startswith(path[:-5])]).items():
                for k in sviews:
                    views.pop(k, None)
                sp = os.path.join(RES, 'layout', 'stub_' + sid + '.xml')
                if not os.path.exists(sp):
                    open(sp, 'w').write(layout_xml('stub_' + sid, sviews, True))
        for vid, cls in views.items():   # a stub whose inflating code was not found gets an empty layout
            sp = os.path.join(RES, 'layout', 'stub_' + vid + '.xml')
            if cls.split('.')[-1] == 'ViewStub' and not os.path.exists(sp):
                open(sp, 'w').write(layout_xml('stub_' + vid, {}, True))
        p = os.path.join(RES, 'layout', n + '.xml'); os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w').write(layout_xml(n, views, item))
    print('genres: done')

def attr_format(styleable, attr, texts):
    key = 'R.styleable.%s_%s' % (styleable, attr)
    for t in texts.values():
        i = t.find(key)
        if i >= 0:
            pre = t[max(0, i - 40):i]
            for call, fmt in (('getColor', 'color'), ('getDimension', 'dimension'), ('getBoolean', 'boolean'),
                              ('getInt', 'integer'), ('getInteger', 'integer'), ('getFloat', 'float'),
                              ('getDrawable', 'reference'), ('getResourceId', 'reference'), ('getString', 'string'),
                              ('getText', 'string')):
                if call in pre:
                    return fmt
    return 'string'

MARK = '<!-- made by tools/genres.py: remove this line when editing by hand -->'
TEXTS = {}
FILE_TYPES = ('drawable', 'mipmap', 'layout', 'anim', 'animator', 'font', 'xml', 'raw')

def resource_file_exists(typ, n):
    """ours, or an AAR's (unpacked by build-res.sh under target/aar)"""
    return bool(glob.glob(os.path.join(RES, typ + '*', n + '.*'))
                or glob.glob(os.path.join(ROOT, 'target/aar/*/res', typ + '*', n + '.*')))

if __name__ == '__main__':
    main()
