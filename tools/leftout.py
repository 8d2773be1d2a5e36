#!/usr/bin/env python3
"""Rewrites README's "Left out" list from tools/skipped.txt, so that the two agree."""
import collections, re

files = [l.split("#")[0].strip() for l in open("tools/skipped.txt")]
by_dir = collections.Counter(f.rsplit("/", 1)[0] if "/" in f else "." for f in files if f)
lines = [f"- `{d}/`: {n} file{'s' if n > 1 else ''}" for d, n in sorted(by_dir.items())]
text = open("README.md").read()
text = re.sub(r"(<!-- leftout:begin -->).*?(<!-- leftout:end -->)",
              lambda m: m.group(1) + "\n" + "\n".join(lines) + ("\n" if lines else "") + m.group(2), text, flags=re.S)
open("README.md", "w").write(text)
print(sum(by_dir.values()), "files left out")
