package app.ui

/**
 * Equality, hashCode and copy cover only content, never FlagsBase state.
 */
data class StateWrapper4(val content: AuthResultType) : FlagsBase()
