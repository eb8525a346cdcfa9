package app.ui

/**
 * Empty sealed root: its subclasses must share its package and module, which lets when checks over
 * it be exhaustive.
 */
sealed class SealedHierarchyBase
