#!/usr/bin/env python3
"""Lists layouts whose views stand in no order: a LinearLayout with no orientation, a view that fills a
LinearLayout ahead of others, three or more views with no place in a frame, relative or constraint layout.
  python3 build/layout_scan.py [res/layout folder]"""
import sys, os, re, xml.etree.ElementTree as ET
A='{http://schemas.android.com/apk/res/android}'
APP='{http://schemas.android.com/apk/res-auto}'
d=sys.argv[1] if len(sys.argv)>1 else 'src/main/res/layout'
faults={}
def tag(e): return e.tag.split('.')[-1]
def placed(parent, c):
    t=tag(parent); keys=list(c.attrib)
    if t=='FrameLayout' or t.endswith('FrameLayout') or t in('CardView','NestedScrollView','ScrollView'):
        return any(k in (A+'layout_gravity',A+'layout_marginTop',A+'layout_marginStart',A+'layout_marginLeft',A+'layout_marginBottom',A+'layout_marginEnd',A+'layout_marginRight',A+'layout_margin') for k in keys) or c.get(A+'visibility') in('gone','invisible')
    if t=='RelativeLayout':
        return any(k.startswith(A+'layout_') and k not in(A+'layout_width',A+'layout_height') and 'margin' not in k for k in keys) or c.get(A+'visibility') in('gone','invisible')
    if t=='ConstraintLayout':
        if c.get(A+'id','').split('/')[-1] in flowed: return True
        return any(k.startswith(APP+'layout_constraint') for k in keys) or c.get(A+'visibility') in('gone','invisible')
    return True
for f in sorted(os.listdir(d)):
    if not f.endswith('.xml'): continue
    try: root=ET.parse(os.path.join(d,f)).getroot()
    except Exception as ex: print(f,'PARSE',ex); continue
    out=[]
    flowed={i.strip() for e in root.iter() for i in e.get(APP+'constraint_referenced_ids','').split(',') if tag(e) in ('Flow', 'Layer')}  # placed by a helper
    for e in root.iter():
        t=tag(e); kids=[c for c in e if not c.tag.startswith('{')]
        idd=e.get(A+'id','')
        if t=='LinearLayout' and len(kids)>=2 and e.get(A+'orientation') is None:
            out.append('no-orientation %s %s(%d)'%(t,idd,len(kids)))
        if t=='LinearLayout' or e.get(A+'orientation'):
            vert=e.get(A+'orientation')=='vertical'
            dim=A+('layout_height' if vert else 'layout_width')
            vis=[c for c in kids if c.get(A+'visibility')!='gone']
            for i,c in enumerate(vis[:-1]):
                if c.get(dim) in('match_parent','fill_parent') and not c.get(A+'layout_weight'):
                    out.append('match-parent-first %s %s in %s'%(tag(c),c.get(A+'id',''),idd)); break
        if t in('FrameLayout','RelativeLayout','ConstraintLayout') and e.get(A+'visibility')!='gone':
            un=[c for c in kids if not placed(e,c)]
            if len(un)>=3: out.append('unplaced %s %s: %d of %d'%(t,idd,len(un),len(kids)))
    if out: faults[f]=out
for f,o in faults.items(): print(f, '|', '; '.join(o))
print(len(faults), 'files', file=sys.stderr)
sys.exit(1 if faults else 0)
