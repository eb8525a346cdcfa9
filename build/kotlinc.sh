#!/bin/bash
# Kotlin compiler outside Maven, with the build's plugins and options: kotlinc.sh OUTDIR ARGFILE (one source per line).
# Used by build/compile-set.py; needs target/classpath.txt from `mvn -q generate-sources`.
M=~/.m2/repository/org/jetbrains
K=2.2.21
CP=$M/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$M/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$(ls $M/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar | tail -1):$M/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M/annotations/13.0/annotations-13.0.jar
P="-Xplugin=$M/kotlin/kotlin-compose-compiler-plugin-embeddable/$K/kotlin-compose-compiler-plugin-embeddable-$K.jar -Xplugin=$M/kotlin/kotlin-parcelize-compiler/$K/kotlin-parcelize-compiler-$K.jar -Xplugin=$M/kotlin/kotlin-serialization-compiler-plugin-embeddable/$K/kotlin-serialization-compiler-plugin-embeddable-$K.jar"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
exec java -Xmx${KC_HEAP:-5g} -Xss8m -cp $CP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler $P -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xsuppress-version-warnings \
 -opt-in=kotlin.RequiresOptIn,androidx.compose.material.ExperimentalMaterialApi,androidx.compose.foundation.ExperimentalFoundationApi,androidx.compose.ui.ExperimentalComposeUiApi,androidx.compose.material3.ExperimentalMaterial3Api,androidx.compose.animation.ExperimentalAnimationApi,kotlinx.coroutines.ExperimentalCoroutinesApi,kotlinx.coroutines.FlowPreview,kotlinx.coroutines.DelicateCoroutinesApi,kotlinx.coroutines.InternalCoroutinesApi \
 -classpath "$(cat $ROOT/target/classpath.txt | tr -d '\n')" -d "$1" @"$2"
