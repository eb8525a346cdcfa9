package app.ui

/** Tipos de escopo. */
enum class ScopeType {
    /**
     * Declaration order fixes the ordinals: Singleton 0, Factory 1, Scoped 2.
     */
    Singleton,
    Factory,
    Scoped,
}
