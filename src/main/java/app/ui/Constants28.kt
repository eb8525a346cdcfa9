/*
 * Holds no state; its only public constructor takes an ignored marker argument.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class Constants28 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
