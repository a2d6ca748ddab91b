"""Rewrites unpacked AAR resource folders so that Debian's aapt v1 (API 29) accepts them.

Drops -v30 and newer folders, inlines <macro>s, writes <id> as <item type="id">, drops format= on
redeclared android: attrs, writes fraction dimens as fraction items and forwards @id/ to @+id/ in
layouts. Arguments: the res folders.
"""
import os
import re
import shutil
import sys

NEW_QUALIFIER = re.compile(r"-v(\d+)$")


def rewrite_values(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    return re.sub(r'<dimen\s+name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)


def main(dirs):
    for res in dirs:
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            m = NEW_QUALIFIER.search(sub)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(res, sub))
        macros = {}
        files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
        for path in files:
            with open(path, encoding="utf-8") as f:
                for name, value in re.findall(r'<macro\s+name="([^"]+)">(.*?)</macro>', f.read(), re.S):
                    macros[name] = value.strip()
        for path in files:
            with open(path, encoding="utf-8") as f:
                text = f.read()
            folder = os.path.basename(os.path.dirname(path))
            if folder.startswith("values"):
                new = rewrite_values(text, macros)
            else:
                new = text.replace('"@id/', '"@+id/')
                for name, value in macros.items():
                    new = new.replace("@macro/" + name, value)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


if __name__ == "__main__":
    main(sys.argv[1:])
