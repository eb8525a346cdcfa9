// Android libraries for a Maven build; run by gmavenplus in generate-sources (see pom.xml).
// 1. Resolves ${android.deps} (compile) and ${android.testDeps} (test) with their POM graphs the way Gradle
//    would: highest version wins per groupId:artifactId regardless of jar/aar type; .aar or .jar, whichever
//    exists; a Kotlin-multiplatform root without classes is replaced by its -android/-jvm variant.
// 2. Puts every AAR's classes.jar (+ libs/*.jar) on Maven's compile/test class path, including AARs
//    Maven itself resolved (Robolectric's androidx.test:monitor).
// 0. Lays target/compile-src: src/main/java and stubs/java as links, less the files named in build/excluded.txt
//    (the compile set: files that do not compile yet; the list only shortens).
// 3. Runs Debian's aapt over src/main/res + all AAR res -> R.java for the app and every library package
//    and target/resources.ap_; writes com/android/tools/test_config.properties for Robolectric.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyCollectionException
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.handler.ArtifactHandler
import java.util.zip.ZipFile

// ---- 0. the compile set ----
def base0 = project.basedir
def excluded = new File(base0, 'build/excluded.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def compileSrc = new File(project.build.directory, 'compile-src')
if (compileSrc.exists()) compileSrc.deleteDir()
['src/main/java', 'stubs/java'].each { root ->
    def r = new File(base0, root)
    if (!r.exists()) return
    r.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = base0.toPath().relativize(f.toPath()).toString()
        if (excluded.contains(rel) || !(rel.endsWith('.kt') || rel.endsWith('.java'))) return
        def link = compileSrc.toPath().resolve(rel)
        java.nio.file.Files.createDirectories(link.parent)
        java.nio.file.Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
    }
}

def sys = session.container.lookup(RepositorySystem)
def jarHandler = session.container.lookup(ArtifactHandler, 'jar')
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.dependencyGraphTransformer = null          // keep every node: we mediate versions ourselves
def repos = project.remoteProjectRepositories
def props = project.properties
def V = { String v -> new ComparableVersion(v) }
def outDir = new File(project.build.directory, 'aar')

// ---- 1. collect, mediate (highest wins; compile beats test), resolve ----
def picked = new LinkedHashMap()              // "g:a" -> [g, a, v, exts, scope, file]
def offer = { a, String scope ->
    def p = picked["${a.groupId}:${a.artifactId}"]
    if (p == null) picked["${a.groupId}:${a.artifactId}"] = [g: a.groupId, a: a.artifactId, v: a.version, exts: [a.extension] as Set, scope: scope]
    else { if (V(a.version) > V(p.v)) p.v = a.version; p.exts << a.extension; if (scope == 'compile') p.scope = 'compile' }
}
def collect = { List roots, String scope ->
    roots.each { offer(it.artifact, scope) }
    def root
    try { root = sys.collectDependencies(rs, new CollectRequest(roots, null, repos)).root }
    catch (DependencyCollectionException e) { e.result.exceptions.each { log.warn("android deps: $it") }; root = e.result.root }
    def seen = Collections.newSetFromMap(new IdentityHashMap())
    def walk
    walk = { n -> if (seen.add(n.children)) n.children.each { c -> offer(c.artifact, scope); walk(c) } }
    walk(root)
}
def resolve = { g, a, v, ext -> try { sys.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file } catch (Exception e) { null } }
def hasClasses = { File f -> new ZipFile(f).withCloseable { z -> z.entries().find { it.name.endsWith('.class') } != null } }
[compile: 'android.deps', test: 'android.testDeps'].each { scope, prop ->
    def coords = (props[prop] ?: '').split(/\s+/).findAll { it }
    if (coords) collect(coords.collect { def c = it.split(':'); new Dependency(new DefaultArtifact(c[0], c[1], 'aar', c[2]), 'compile') }, scope)
}
for (boolean again = true; again; ) {
    again = false
    for (p in new ArrayList(picked.values())) {
        if (p.file != null && p.fileVersion == p.v) continue
        def exts = p.exts.contains('aar') ? ['aar', 'jar'] : ['jar', 'aar']
        p.file = resolve(p.g, p.a, p.v, exts[0]) ?: resolve(p.g, p.a, p.v, exts[1]); p.fileVersion = p.v
        if (p.file == null) throw new RuntimeException("android deps: cannot resolve ${p.g}:${p.a}:${p.v} as aar or jar")
        if (p.file.name.endsWith('.jar') && !hasClasses(p.file) && !picked["${p.g}:${p.a}-android"] && !picked["${p.g}:${p.a}-jvm"]) {
            for (variant in [["${p.a}-android", 'aar'], ["${p.a}-jvm", 'jar']]) {   // KMP root whose POM names no platform variant
                if (resolve(p.g, variant[0], p.v, variant[1])) {
                    collect([new Dependency(new DefaultArtifact(p.g, variant[0], variant[1], p.v), 'compile')], p.scope); again = true; break
                }
            }
        }
    }
}

// ---- 2. merge with what Maven resolved; AARs -> class-path jars ----
def explode = { File aar, String name ->
    def dir = new File(outDir, name)
    if (!new File(dir, '.done').exists()) {
        new ZipFile(aar).withCloseable { z -> z.entries().each { e ->
            def f = new File(dir, e.name)
            if (e.directory) f.mkdirs() else { f.parentFile.mkdirs(); f.withOutputStream { o -> o << z.getInputStream(e) } }
        } }
        new File(dir, '.done').text = ''
    }
    dir
}
def resDirs = [], pkgs = new LinkedHashSet(), result = new LinkedHashSet()
def addJar = { g, a, v, scope, File f, String cls ->
    def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', cls, jarHandler)
    art.file = f; art.resolved = true; result << art
}
def addFile = { g, a, v, scope, File f ->
    if (!f.name.endsWith('.aar')) { if (hasClasses(f)) addJar(g, a, v, scope, f, null); return }
    def dir = explode(f, "$g-$a-$v")
    def cj = new File(dir, 'classes.jar')
    if (cj.exists() && hasClasses(cj)) addJar(g, a, v, scope, cj, null)
    new File(dir, 'libs').listFiles()?.sort()?.eachWithIndex { lj, i -> addJar(g, a, v, scope, lj, "lib$i") }
    if (new File(dir, 'res').list()?.length) resDirs << new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) pkgs << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}
def maven = project.artifacts.collectEntries { ["${it.groupId}:${it.artifactId}", it] }
picked.values().each { p ->
    def m = maven["${p.g}:${p.a}"]
    if (m != null && V(m.version) >= V(p.v)) return          // Maven's copy is at least as new: keep it
    maven.remove("${p.g}:${p.a}")
    addFile(p.g, p.a, p.v, p.scope, p.file)
}
maven.values().each { m -> if (m.type == 'aar') addFile(m.groupId, m.artifactId, m.version, m.scope, m.file) else result << m }
project.resolvedArtifacts = result
log.info("android deps: ${picked.size()} libraries, ${result.count { it.artifactHandler.addedToClasspath }} class-path entries, ${resDirs.size()} AAR res dirs")

// ---- 3. aapt ----
// AAR res is written for aapt2 and API 35; Debian's aapt and framework-res (API 29) need, once per AAR:
// drop -v30+ dirs; drop uses (not declarations) of android: attrs framework-res lacks; inline <macro>; <id name=x/> -> <item type=id>;
// no format= on android: attrs; fraction dimens as <item format=fraction>; @id/ -> @+id/ in layouts.
def fwSdk = props['android.frameworkResSdk'] as int
def fw = ['aapt', 'dump', 'resources', props['android.frameworkRes']].execute().text
def fwAttrs = (fw =~ /spec resource 0x\w+ android:attr\/(\w+)/).collect { it[1] } as Set
def ok = { n -> fwAttrs.contains(n) }
def fresh = resDirs.findAll { !new File(it.parentFile, '.res-fixed').exists() }
fresh.each { d -> d.eachDir { q -> def m = q.name =~ /-v(\d+)/; if (m.find() && (m.group(1) as int) > fwSdk) q.deleteDir() } }
def xmls = fresh.collectMany { d -> def l = []; d.eachFileRecurse { if (it.name.endsWith('.xml')) l << it }; l }
def macros = [:]
xmls.each { f -> (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() } }
xmls.each { f ->
    def t = f.text, o = t
    t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
         .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')
         .replaceAll(/<dimen name="([^"]+)">([0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
         .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
         .replaceAll(/(?s)<item name="android:(\w+)">.*?<\/item>/) { all, n -> ok(n) ? all : '' }
         .replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> ok(n) ? all : '' }
    if (f.parentFile.name.startsWith('layout')) t = t.replace('"@id/', '"@+id/')
    for (int i = 0; i < 5 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
    if (t != o) f.text = t
}
fresh.each { new File(it.parentFile, '.res-fixed').text = '' }

// android: attrs newer than framework-res (e.g. lStar, used by androidx.core's R.styleable) get their real
// API-35 ids from android-all's android.R$attr, in a small extra framework package (aapt -x) included after it.
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
def rAttr = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
def extra = rAttr.fields.findAll { !ok(it.name) && (it.getInt(null) >>> 16) == 0x0101 }
def extraDir = new File(outDir, 'framework-extra'); new File(extraDir, 'res/values').mkdirs()
new File(extraDir, 'AndroidManifest.xml').text = '<manifest package="android"/>'
new File(extraDir, 'res/values/attrs.xml').text = '<resources>\n' + extra.collect { f ->
    "<attr name=\"${f.name}\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>" +
    "<public type=\"attr\" name=\"${f.name}\" id=\"0x${Integer.toHexString(f.getInt(null))}\"/>" }.join('\n') + '\n</resources>\n'
def extraApk = new File(outDir, 'framework-extra.apk')
def xp = ['aapt', 'package', '-f', '-x', '-M', "$extraDir/AndroidManifest.xml", '-S', "$extraDir/res", '-F', extraApk.path].execute()
def xerr = new StringBuffer(); xp.consumeProcessOutput(xerr, xerr)
if (xp.waitFor() != 0) throw new RuntimeException("aapt (framework-extra) failed:\n$xerr")

def base = project.basedir
def rDir = new File(project.build.directory, 'generated-sources/r'); rDir.mkdirs()
def apk = new File(project.build.directory, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def assets = new File(base, 'src/main/assets')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', props['android.frameworkRes'], '-I', extraApk.path, '-J', rDir.path, '-F', apk.path,
           '--min-sdk-version', props['android.minSdk'], '--target-sdk-version', props['android.targetSdk']]
([new File(base, 'src/main/res')] + resDirs).findAll { it.exists() }.each { cmd += ['-S', it.path] }
if (assets.exists()) cmd += ['-A', assets.path]
pkgs.addAll((props['android.extraPackages'] ?: '').split(':').findAll { it })
if (pkgs) cmd += ['--extra-packages', pkgs.join(':')]
new File(project.build.directory, 'aapt-cmd.txt').text = cmd.join('\n') + '\n'
def proc = cmd.execute(); def err = new StringBuffer(); proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err\ncommand: ${cmd.join(' ')}")
project.addCompileSourceRoot(rDir.path)
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_merged_assets=${assets.path}\nandroid_custom_package=${props['android.package']}\n"

// class path for build/kc (fast compile checks outside Maven)
new File(project.build.directory, 'classpath.txt').text = result.findAll { it.artifactHandler.addedToClasspath && it.scope != 'test' }.collect { it.file.path }.join(':') + ':' + androidAll.path + '\n'
