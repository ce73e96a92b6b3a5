#!/usr/bin/env python3
"""Stages src/main/java into target/staged/java, less the files that are still out of the build.

usage: stage-sources.py EXCLUDED_LIST [BUILD_DIR]
  EXCLUDED_LIST: a path per line, relative to src/main/java; '#' starts a comment; a missing file or
  'none' stages everything. BUILD_DIR (default target): the files go to BUILD_DIR/staged/java.
Files are copied only when changed, so the compilers see stable timestamps.
"""
import os, shutil, sys

SRC = 'src/main/java'

def excluded(path):
    if not os.path.isfile(path):
        return set()
    with open(path) as fh:
        return {l.split('#')[0].strip() for l in fh} - {''}

def main():
    out = excluded(sys.argv[1] if len(sys.argv) > 1 else 'none')
    DST = os.path.join(sys.argv[2] if len(sys.argv) > 2 else 'target', 'staged', 'java')
    wanted = set()
    for root, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), SRC)
            if rel not in out and f.endswith(('.java', '.kt')):
                wanted.add(rel)
    for rel in wanted:
        s, d = os.path.join(SRC, rel), os.path.join(DST, rel)
        st = os.stat(s)
        if os.path.exists(d) and os.stat(d).st_size == st.st_size and os.stat(d).st_mtime == st.st_mtime:
            continue
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)
    for root, _, files in os.walk(DST):
        for f in files:
            d = os.path.join(root, f)
            if os.path.relpath(d, DST) not in wanted:
                os.remove(d)
    print(f'stage-sources.py: {len(wanted)} source files in the build, {len(out)} listed as out')

if __name__ == '__main__':
    main()
