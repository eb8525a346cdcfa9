/*
 * Four accessors, each returning one of IdKind's first to fourth kinds.
 */
package app.ui

class KvPresets private constructor() {
    fun createDefault() = IdKind.getFirstKind()
    fun createCompact() = IdKind.getSecondKind()
    fun createWide() = IdKind.getThirdKind()
    fun createFull() = IdKind.getFourthKind()
}
