#!/usr/bin/env python3
"""Computes the compile set (build/excluded.txt): compiles src/main/java + stubs/java with kotlinc, then javac, and
leaves out every file with errors, again and again, until what is left compiles. The repeats in build/repeats.txt
(a class built once; the line says why) are always left out. Run `mvn -q generate-sources` first (R and the class
path), then `python3 build/compile-set.py`. Errors of each round go to target/compile-set-errors.txt."""
import subprocess, os, re, sys, glob, shutil, time
ROOT=os.environ.get('ROOT',os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); os.chdir(ROOT)
manual=set(l.split('#')[0].strip() for l in open('build/repeats.txt') if l.split('#')[0].strip()) if os.path.exists('build/repeats.txt') else set()
files=sorted(subprocess.run("find src/main/java stubs/java -name '*.kt' -o -name '*.java' 2>/dev/null",shell=True,capture_output=True,text=True).stdout.split())
cand=[f for f in files if f not in manual]
if 'resume' in sys.argv: old=set(open('build/excluded.txt').read().split()); cand=[f for f in cand if f not in old]
rdir=sys.argv[1] if len(sys.argv)>1 and sys.argv[1]!='resume' else ROOT+'/target/generated-sources/r'
cp=open('target/classpath.txt').read().strip()
out='/tmp/shrink-out'
def kc(c):
    shutil.rmtree(out,ignore_errors=True)
    open('/tmp/shrink.args','w').write('\n'.join(c+[rdir])+'\n')
    p=subprocess.run([ROOT+'/build/kotlinc.sh',out,'/tmp/shrink.args'],capture_output=True,text=True,env=dict(os.environ,KC_HEAP='8g'))
    errs=set(); lines=[]
    for l in (p.stdout+p.stderr).splitlines():
        m=re.match(r'^(?:/\S*?/)?((?:src|stubs)/\S+?\.(?:kt|java)):\d+:\d+: error:',l)
        if m: errs.add(m.group(1)); lines.append(l)
    if p.returncode!=0 and not errs:
        m=re.search(r'in CLASS \w+ name:(\w+)',p.stdout+p.stderr) or re.search(r'name:(\w+) modality',p.stdout+p.stderr)
        hit=[f for f in c if m and re.search(r'\b(class|object|interface)\s+'+m.group(1)+r'\b',open(f,errors='replace').read())] if m else []
        if not hit: print((p.stdout+p.stderr)[:3000]); raise SystemExit('kotlinc failed without file errors')
        print('compiler crash on', m.group(1), '->', hit, flush=True); errs=set(hit)
    return errs,lines
def jc(c):
    javas=[f for f in c if f.endswith('.java')]
    rj=glob.glob(rdir+'/**/*.java',recursive=True)
    open('/tmp/shrink.jargs','w').write('\n'.join(javas+rj)+'\n')
    shutil.rmtree('/tmp/shrink-jout',ignore_errors=True)
    p=subprocess.run(['javac','-J-Xmx8g','-nowarn','-Xmaxerrs','100000','-proc:none','--release','17','-encoding','UTF-8','-cp',out+':'+cp,'-d','/tmp/shrink-jout','@/tmp/shrink.jargs'],capture_output=True,text=True)
    errs=set(); lines=[]
    for l in (p.stdout+p.stderr).splitlines():
        m=re.match(r'^(?:/\S*?/)?((?:src|stubs)/\S+?\.java):\d+: error:',l)
        if m: errs.add(m.group(1)); lines.append(l)
    if p.returncode!=0 and not errs:
        print((p.stdout+p.stderr)[-3000:]); raise SystemExit('javac failed without file errors')
    return errs,lines
first=True; rnd=0; rlog=open('target/compile-set-errors.txt','w')
while True:
    t=time.time(); e,lines=kc(cand)
    if first: open('target/compile-set-first-errors.txt','w').write('\n'.join(lines)+'\n'); first=False
    rnd+=1; rlog.write(''.join(f'K{rnd}\t{l}\n' for l in lines)); rlog.flush()
    print(f'kotlinc: {len(cand)} files, {len(e)} with errors ({time.time()-t:.0f}s)',flush=True)
    if e: cand=[f for f in cand if f not in e]; continue
    removed=set()
    while True:
        t=time.time(); e,lines=jc(cand)
        rnd+=1; rlog.write(''.join(f'J{rnd}\t{l}\n' for l in lines)); rlog.flush()
        print(f'javac: {len(e)} with errors ({time.time()-t:.0f}s)',flush=True)
        if not e: break
        cand=[f for f in cand if f not in e]; removed|=e
    if not removed: break
    # kotlinc again only if a Kotlin file names a class of a removed Java file
    names=set(os.path.basename(f)[:-5] for f in removed)
    kts=[f for f in cand if f.endswith('.kt')]
    if not any(re.search(r'\b('+'|'.join(map(re.escape,names))+r')\b',open(f,errors='replace').read()) for f in kts): break
excl=sorted(set(files)-set(cand))
open('build/excluded.txt','w').write('\n'.join(excl)+'\n')
print(f'compile set: {len(cand)} of {len(files)}; excluded {len(excl)}')
