#!/usr/bin/env python3
"""Rewrites README's "Left out" list from tools/skipped.txt (each line: path  # why), so that the two agree."""
import re

entries = []
for l in open("tools/skipped.txt"):
    path, _, why = l.partition("#")
    if path.strip():
        entries.append((path.strip(), why.strip()))
lines = [f"- `{p}`" + (f": {w}" if w else "") for p, w in entries]
text = open("README.md").read()
text = re.sub(r"(<!-- leftout:begin -->).*?(<!-- leftout:end -->)",
              lambda m: m.group(1) + "\n" + "\n".join(lines) + ("\n" if lines else "") + m.group(2), text, flags=re.S)
open("README.md", "w").write(text)
print(len(entries), "files left out")
