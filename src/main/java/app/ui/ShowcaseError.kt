package app.ui

data object ShowcaseError : StakingMarker {

    /**
     * data object: a single instance. This replaces the generated toString, which would return the
     * object's name.
     */
    override fun toString(): String {
        return StringTable.decodeString(32101)
    }
}
