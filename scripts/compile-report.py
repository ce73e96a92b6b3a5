#!/usr/bin/env python3
"""Compiles all of src/main/java, ignoring excluded-sources.txt, and writes each file's errors.

usage: python3 scripts/compile-report.py [LOG]
  Without LOG: runs Kotlin on every source file (mvn compile -Dsources.excluded=none), then javac on
  every .java file against the classes of the last green build (target/classes), and parses both.
  With LOG: only parses an existing Maven log.
Output: target/errors/<path relative to src/main/java>.txt (one error a line) and
        target/errors/SUMMARY.txt (errors per file, most first; totals at the top).
"""
import collections, glob, os, re, shutil, subprocess, sys

STAGED = 'target/staged/java/'
KT = re.compile(r'^\[ERROR\] file://.*?/staged/java/(\S+?):(\d+):(\d+) (.*)$')
JAVA = re.compile(r'^(?:\[ERROR\] )?(?:.*?/)?staged/java/(\S+?\.java):\[?(\d+)[,\]:]?(\d*)\]?:? (?:error: )?(.*)$')

def parse(lines):
    errs = collections.defaultdict(list)
    for line in lines:
        line = line.rstrip('\n')
        m = KT.match(line) or (JAVA.match(line) if line.startswith(('[ERROR] /', '/')) or 'error:' in line else None)
        if m:
            e = f'{m.group(2)}:{m.group(3)} {m.group(4)}'
            if e not in errs[m.group(1)]:
                errs[m.group(1)].append(e)
    return errs

def run(cmd, log):
    with open(log, 'w') as fh:
        subprocess.run(cmd, stdout=fh, stderr=subprocess.STDOUT)
    with open(log, errors='replace') as fh:
        return fh.readlines()

def main():
    os.makedirs('target', exist_ok=True)
    if len(sys.argv) > 1:
        with open(sys.argv[1], errors='replace') as fh:
            lines = fh.readlines()
    else:
        lines = run(['mvn', '-B', 'compile', '-Dsources.excluded=none'], 'target/compile-all-kotlin.log')
        subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=target/classpath.txt'],
                       stdout=subprocess.DEVNULL)
        cp = 'target/classes:' + open('target/classpath.txt').read().strip()
        javas = sorted(glob.glob(STAGED + '**/*.java', recursive=True)) + \
            sorted(glob.glob('target/generated-sources/r/**/*.java', recursive=True))
        with open('target/javac-files.txt', 'w') as fh:
            fh.write('\n'.join(javas))
        lines += run(['javac', '-d', 'target/compile-all-javac', '-cp', cp, '-proc:none', '-nowarn',
                      '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '@target/javac-files.txt'],
                     'target/compile-all-javac.log')
    errs = parse(lines)
    shutil.rmtree('target/errors', ignore_errors=True)
    for rel, es in errs.items():
        p = os.path.join('target/errors', rel + '.txt')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'w') as fh:
            fh.write('\n'.join(es) + '\n')
    os.makedirs('target/errors', exist_ok=True)
    with open('target/errors/SUMMARY.txt', 'w') as fh:
        total = sum(len(v) for v in errs.values())
        fh.write(f'{total} errors in {len(errs)} files '
                 f'({sum(1 for f in errs if f.endswith(".kt"))} .kt, {sum(1 for f in errs if f.endswith(".java"))} .java)\n')
        for rel, es in sorted(errs.items(), key=lambda kv: -len(kv[1])):
            fh.write(f'{len(es):6} {rel}\n')
    print(open('target/errors/SUMMARY.txt').readline().strip())

if __name__ == '__main__':
    main()
