package app.ui

data object LoadingState7 : AbstractSupport3() {
    /**
     * Fixed text, since the object carries no state to print.
     */
    override fun toString(): String = HiddenStrings.decodeString(41571)
}
