package app.ui

object SearchBarLink : DeepLink() {
    /**
     * Any SearchBarLink instance counts as equal, not just this singleton, so a second instance
     * still matches.
     */
    override fun equals(other: Any?): Boolean = this === other || other is SearchBarLink

    /**
     * Constant hash keeps hashCode consistent with equals across all instances.
     */
    override fun hashCode(): Int = 863867710

    override fun toString(): String = StringTable.decodeString(36986)
}
