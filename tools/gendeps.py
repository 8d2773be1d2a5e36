#!/usr/bin/env python3
"""Writes the flat, pinned dependency list of pom.xml (between the deps:begin/deps:end marks).

Maven can't read the Gradle-made POMs of AndroidX and friends (AARs, version ranges,
Kotlin-multiplatform roots), so this walks their Gradle module metadata (or the POM where
there is none), highest version wins, and lists every artifact once with its type and a
wildcard exclusion. Run it by hand when the roots below change:  python3 tools/gendeps.py
"""
import concurrent.futures, json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/gendeps")
K = "2.2.21"
MAIN = f"""
org.jetbrains.kotlin:kotlin-stdlib:{K} org.jetbrains.kotlin:kotlin-parcelize-runtime:{K}
org.jetbrains.kotlinx:kotlinx-serialization-json:1.9.0 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0
org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.9.0
androidx.appcompat:appcompat:1.7.0 com.google.android.material:material:1.12.0
androidx.constraintlayout:constraintlayout:2.1.4 androidx.constraintlayout:constraintlayout-compose:1.1.1
androidx.recyclerview:recyclerview:1.3.2 androidx.fragment:fragment-ktx:1.8.5
androidx.activity:activity-compose:1.9.3 androidx.activity:activity-ktx:1.9.3
androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7 androidx.lifecycle:lifecycle-runtime-ktx:2.8.7
androidx.lifecycle:lifecycle-livedata-ktx:2.8.7 androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7
androidx.lifecycle:lifecycle-runtime-compose:2.8.7 androidx.lifecycle:lifecycle-process:2.8.7
androidx.room:room-runtime:2.6.1 androidx.room:room-ktx:2.6.1
androidx.compose.ui:ui:1.7.6 androidx.compose.foundation:foundation:1.7.6 androidx.compose.runtime:runtime:1.7.6
androidx.compose.animation:animation:1.7.6
androidx.compose.material:material:1.7.6 androidx.compose.material:material-icons-core:1.7.6
androidx.compose.material3:material3:1.3.1 androidx.compose.ui:ui-tooling-preview:1.7.6
androidx.navigation:navigation-compose:2.8.5 androidx.navigation:navigation-fragment:2.8.5
androidx.viewpager2:viewpager2:1.1.0 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0
androidx.cardview:cardview:1.0.0 androidx.drawerlayout:drawerlayout:1.2.0
androidx.coordinatorlayout:coordinatorlayout:1.2.0 androidx.core:core-ktx:1.13.1
androidx.datastore:datastore-preferences:1.1.1 androidx.work:work-runtime-ktx:2.9.1 androidx.databinding:databinding-runtime:9.0.0
androidx.databinding:viewbinding:8.7.0
com.google.dagger:hilt-android:2.52 androidx.hilt:hilt-navigation-compose:1.2.0
com.airbnb.android:lottie:6.6.0 com.airbnb.android:lottie-compose:6.6.0
io.coil-kt:coil:2.7.0 io.coil-kt:coil-compose:2.7.0 io.coil-kt:coil-svg:2.7.0
com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-kotlinx-serialization:2.11.0
com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0
com.jakewharton.timber:timber:5.0.1
com.google.android.gms:play-services-maps:19.0.0 com.google.android.gms:play-services-location:21.3.0
com.google.android.gms:play-services-auth:20.7.0 com.google.android.gms:play-services-ads-identifier:18.0.1
com.google.android.play:review:2.0.2 com.google.android.play:app-update:2.1.0
com.facebook.android:facebook-login:17.0.0 com.facebook.android:facebook-share:16.0.0
com.google.firebase:firebase-messaging:24.1.0 com.google.firebase:firebase-crashlytics:19.3.0
com.google.firebase:firebase-dynamic-links:18.0.0
com.braze:android-sdk-ui:30.4.0 com.googlecode.libphonenumber:libphonenumber:8.13.50
com.amplitude:analytics-android:1.22.2 com.appsflyer:af-android-sdk:6.13.0 com.google.maps.android:android-maps-utils:3.8.2
com.mikepenz:fastadapter:5.7.0 com.mikepenz:fastadapter-extensions-utils:5.7.0
"""
TEST = """
androidx.test:core:1.6.1 androidx.test.ext:junit:1.2.1 androidx.compose.ui:ui-test-junit4:1.7.6
androidx.compose.ui:ui-test-manifest:1.7.6 androidx.room:room-testing:2.6.1
"""
MISSING = set()
SKIP = {"org.jetbrains.kotlin:kotlin-stdlib-common", "junit:junit", "com.google.guava:listenablefuture"}


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data or None


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def plain(v):
    m = re.fullmatch(r"[\[(]([^,\]]*)(,[^\]]*)?[\])]", v or "")
    return m.group(1) if m else v


def score(attrs):
    if attrs.get("org.gradle.category") not in ("library", None) or "org.gradle.docstype" in attrs:
        return -1
    usage = attrs.get("org.gradle.usage", "")
    if usage not in ("java-runtime", "java-api"):
        return -1
    plat = attrs.get("org.jetbrains.kotlin.platform.type", "jvm")
    s = {"androidJvm": 4, "jvm": 2}.get(plat, -9)
    s += 2 if usage == "java-runtime" else 0
    s += 1 if attrs.get("org.gradle.jvm.environment", "android") == "android" else -1
    s += 1 if attrs.get("com.android.build.api.attributes.BuildTypeAttr", "release") == "release" else -3
    return s


def from_module(g, a, v, text):
    mod = json.loads(text)
    best = max(mod.get("variants", []), key=lambda x: score(x.get("attributes", {})), default=None)
    if best is None or score(best.get("attributes", {})) < 0:
        return None
    if "available-at" in best:
        at = best["available-at"]
        return ("redirect", (at["group"], at["module"], at["version"]))
    deps, cons = [], []
    for d in best.get("dependencies", []):
        ver = d.get("version", {})
        deps.append((d["group"], d["module"], ver.get("strictly") or ver.get("requires") or ver.get("prefers")))
    for d in best.get("dependencyConstraints", []):
        ver = d.get("version", {})
        cons.append((d["group"], d["module"], ver.get("strictly") or ver.get("requires")))
    files = [f["name"] for f in best.get("files", [])]
    kind = "aar" if any(f.endswith(".aar") for f in files) else ("jar" if files else "pom")
    return ("node", deps, cons, kind)


NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_model(g, a, v):
    text = fetch(base(g, a, v) + ".pom")
    if not text:
        return None
    root = ET.fromstring(text)
    t = lambda e, n: (e.findtext(NS + n) or "").strip()
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pm = pom_model(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        if pm:
            props.update(pm["props"]); mgmt.update(pm["mgmt"])
    gid = t(root, "groupId") or (t(par, "groupId") if par is not None else g)
    props.update({"project.groupId": gid, "project.version": t(root, "version") or v, "pom.version": v})
    for p in (root.find(NS + "properties") or []):
        props[p.tag.replace(NS, "")] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: sub(props.get(m.group(1), "")), s or "")
    dm = root.find(f"{NS}dependencyManagement/{NS}dependencies")
    for d in (dm if dm is not None else []):
        dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
        if t(d, "scope") == "import":
            bm = pom_model(dg, da, plain(dv))
            if bm:
                mgmt.update({k: x for k, x in bm["mgmt"].items() if k not in mgmt})
        else:
            mgmt[(dg, da)] = plain(dv)
    deps = []
    ds = root.find(f"{NS}dependencies")
    for d in (ds if ds is not None else []):
        if t(d, "scope") in ("test", "provided", "system") or t(d, "optional") == "true":
            continue
        dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
        dv = plain(sub(t(d, "version"))) or mgmt.get((dg, da))
        deps.append((dg, da, dv, t(d, "type") or "jar"))
    return {"props": props, "mgmt": mgmt, "deps": deps, "packaging": t(root, "packaging") or "jar"}


def node(g, a, v):
    text = fetch(base(g, a, v) + ".module")
    if text:
        r = from_module(g, a, v, text)
        if r and r[0] == "redirect":
            return ("redirect", r[1])
        if r:
            return r
    pm = pom_model(g, a, v)
    if pm is None:
        MISSING.add(f"{g}:{a}:{v}")
        return ("node", [], [], "jar")
    kind = "aar" if pm["packaging"] == "aar" else pm["packaging"]
    if kind not in ("aar", "pom") and not fetch(base(g, a, v) + ".jar") and fetch(base(g, a, v) + ".aar"):
        kind = "aar"
    return ("node", [(x[0], x[1], x[2]) for x in pm["deps"]], [], kind)


def closure(roots):
    chosen, info, cons = {}, {}, {}
    todo = [tuple(r.split(":")) for r in roots.split()]
    while todo:
        with concurrent.futures.ThreadPoolExecutor(16) as ex:
            results = list(ex.map(lambda c: (c, node(*c)), todo))
        todo = []
        for (g, a, v), r in results:
            if r[0] == "redirect":
                ga = (g, a)
                chosen.setdefault(ga, v)
                info[(g, a, v)] = ("node", [r[1]], [], "pom")
                r = info[(g, a, v)]
            else:
                info[(g, a, v)] = r
            for c in r[2]:
                if c[2]:
                    cons[(c[0], c[1])] = max(cons.get((c[0], c[1]), c[2]), c[2], key=vkey)
            for dg, da, dv in r[1]:
                if f"{dg}:{da}" in SKIP or not dv:
                    continue
                cur = chosen.get((dg, da))
                want = max([x for x in (cur, dv, cons.get((dg, da))) if x], key=vkey)
                if cur != want:
                    chosen[(dg, da)] = want
                    todo.append((dg, da, want))
        for (g, a, v) in [tuple(r.split(":")) for r in roots.split()]:
            if (g, a) not in chosen or vkey(v) > vkey(chosen[(g, a)]):
                chosen[(g, a)] = v
        for ga, cv in cons.items():
            if ga in chosen and vkey(cv) > vkey(chosen[ga]) and (ga + (cv,)) not in info:
                chosen[ga] = cv
                todo.append(ga + (cv,))
        todo = list({c for c in todo if c not in info})
    return {ga: (v, info[ga + (v,)][3]) for ga, v in chosen.items() if ga + (v,) in info}


def main():
    main_set = closure(MAIN)
    test_set = closure(MAIN + TEST)
    missing = [m for m in MISSING if test_set.get(tuple(m.split(":")[:2]), ("",))[0] == m.split(":")[2]]
    if missing:
        sys.exit("not served: " + " ".join(sorted(missing)))
    out = []
    for (g, a), (v, kind) in sorted(test_set.items()):
        scope = "" if (g, a) in main_set else "\n      <scope>test</scope>"
        typ = "" if kind == "jar" else f"\n      <type>{kind}</type>"
        out.append(f"    <dependency>\n      <groupId>{g}</groupId>\n      <artifactId>{a}</artifactId>\n"
                   f"      <version>{v}</version>{typ}{scope}\n"
                   f"      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n"
                   f"    </dependency>")
    pom = open("pom.xml").read()
    pom = re.sub(r"(<!-- deps:begin -->).*?(\n\s*<!-- deps:end -->)", lambda m: m.group(1) + "\n" + "\n".join(out) + m.group(2), pom, flags=re.S)
    open("pom.xml", "w").write(pom)
    print(len(out), "dependencies;", sum(1 for x in test_set.values() if x[1] == "aar"), "AARs")


if __name__ == "__main__":
    main()
