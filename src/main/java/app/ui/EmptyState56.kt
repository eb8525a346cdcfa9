package app.ui

/**
 * One shared instance; this branch carries only Unit.
 */
object EmptyState56 : ResultBranch<Unit>()
