package app.ui

data class ContactDocument(val contactId: String, val idDocument: String) : ConstantsBase() {

    /**
     * Output includes both contactId and idDocument between fixed text pieces.
     */
    override fun toString(): String {
        return acQ.a(18101) + contactId + acQ.a(18102) + idDocument + acQ.a(18103)
    }
}
