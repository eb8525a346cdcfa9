/*
 * Can be built from outside only through the public constructor, which ignores its marker
 * argument.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
