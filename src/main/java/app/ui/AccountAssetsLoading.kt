package app.ui

object AccountAssetsLoading : ActionMarker {
    override fun toString(): String {
        return StringTable.get(34788)
    }

    /**
     * AccountAssetsLoading has only one instance, so this matches only itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountAssetsLoading) return false
        return true
    }

    /**
     * The fixed hash stays consistent with equals.
     */
    override fun hashCode(): Int = -1930744698
}
