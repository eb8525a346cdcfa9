package app.ui

/**
 * Each preset returns a fixed IdKind; the private constructor prevents outside instances.
 */
class KvPresets private constructor() {
    fun createDefault() = IdKind.firstKind
    fun createCompact() = IdKind.secondKind
    fun createWide() = IdKind.thirdKind
    fun createFull() = IdKind.fourthKind
}
