#!/usr/bin/env python3
"""Points library classes imported under invented names at the real libraries, tree-wide.

scripts/library-names.tsv holds the one mapping for the whole tree:
  class   <invented.qualified.Name>   <real.qualified.Name>
  member  <RealSimpleName>.<obfuscated>   <real member>
For each file under src/main/java an import of an invented name is pointed at the real class.
A Kotlin file keeps its simple name with an import alias where the two differ; a Java file has
its uses renamed. Inline qualified uses are rewritten, and an obfuscated member called on the
real class (Intrinsics.f, Unit.a, RecyclerView.e ...) gets its real name. Only the tokens that must change are changed.
Run it again after adding rows: it changes nothing that is already mended.
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src", "main", "java")


def load():
    classes, members = {}, {}
    with open(os.path.join(ROOT, "scripts", "library-names.tsv"), encoding="utf-8") as fh:
        for line in fh:
            line = line.split("#", 1)[0].strip()
            if not line:
                continue
            kind, old, new = line.split()
            if kind == "class":
                path = os.path.join(JAVA, *old.split("."))
                if os.path.exists(path + ".java") or os.path.exists(path + ".kt"):
                    sys.exit(f"{old} is a class of the project, not an invented name")
                classes[old] = new
            else:
                cls, member = old.rsplit(".", 1)
                members.setdefault(cls, []).append((member, new))
    return classes, members


def simple(name):
    return name.rsplit(".", 1)[1]


CODE = re.compile(r"'(?:\\.|[^'\\\n])'|" r'"(?:\\.|[^"\\\n])*"|//[^\n]*|/\*.*?\*/', re.S)


def code_sub(pattern, repl, text):
    """re.sub outside string literals and comments."""
    out, last = [], 0
    for m in CODE.finditer(text):
        out.append(re.sub(pattern, repl, text[last:m.start()]))
        out.append(m.group(0))
        last = m.end()
    out.append(re.sub(pattern, repl, text[last:]))
    return "".join(out)


def mend(text, kotlin, classes, members):
    renamed = {}  # simple name used in the file -> simple name of the real class (Java)

    def on_import(m):
        head, name, alias, tail = m.group(1), m.group(2), m.group(3), m.group(4)
        if name not in classes:
            return m.group(0)
        real = classes[name]
        if alias:
            return f"{head}{real}{alias}{tail}"
        if simple(real) == simple(name):
            return f"{head}{real}{tail}"
        if kotlin:
            return f"{head}{real} as {simple(name)}{tail}"
        renamed[simple(name)] = simple(real)
        return f"{head}{real}{tail}"

    if kotlin:
        pattern = r"(?m)^(import\s+)([\w.]+)(\s+as\s+\w+)?()$"
    else:
        pattern = r"(?m)^(import\s+)([\w.]+)()(\s*;)"
    text = re.sub(pattern, on_import, text)
    # Drop a Java import made twice by the mapping (two invented names of one class).
    if not kotlin:
        seen, lines = set(), []
        for line in text.split("\n"):
            key = line.strip()
            if key.startswith("import ") and key in seen:
                continue
            if key.startswith("import "):
                seen.add(key)
            lines.append(line)
        text = "\n".join(lines)
    body_start = 0
    last_import = list(re.finditer(r"(?m)^import\s.*$", text))
    if last_import:
        body_start = last_import[-1].end()
    head, body = text[:body_start], text[body_start:]
    for old, new in renamed.items():
        body = code_sub(r"(?<![\w.$])" + re.escape(old) + r"\b", new, body)
    for old, new in sorted(classes.items(), key=lambda kv: -len(kv[0])):
        if old in body:
            body = code_sub(r"(?<![\w.$])" + re.escape(old) + r"\b", new, body)
    for cls, renames in members.items():
        names = [cls]
        for m in re.finditer(r"(?m)^import\s+" + re.escape(cls) + r"(?:\s+as\s+(\w+))?\s*;?\s*$", head):
            names.append(m.group(1) or simple(cls))
        for name in names:
            for old, new in renames:
                body = code_sub(r"(?<![\w.$])" + re.escape(name) + r"\." + re.escape(old) + r"\b",
                                f"{name}.{new}", body)
    return head + body


def main():
    classes, members = load()
    changed = 0
    for folder, _, files in os.walk(JAVA):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = mend(text, name.endswith(".kt"), classes, members)
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)
                changed += 1
    print(f"library-names: {changed} files changed")


if __name__ == "__main__":
    main()
