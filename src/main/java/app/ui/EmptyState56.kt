package app.ui

/**
 * One shared instance: the balance state before eligibility is known.
 */
object EmptyState56 : ResultBranch()
