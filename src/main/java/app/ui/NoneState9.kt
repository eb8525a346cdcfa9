package app.ui

data object NoneState9 : SealedBase15() {
    /**
     * Fixed text, since the object carries no state to print.
     */
    override fun toString(): String = HiddenStrings.decodeString(35785)
}
