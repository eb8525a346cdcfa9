/*
 * Holds no state; its only public constructor takes an ignored marker argument.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsHolder3 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
