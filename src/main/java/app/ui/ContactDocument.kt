/*
 * Pairs a contact id with an id document; toString joins both between three decoded text pieces.
 */
package app.ui

data class ContactDocument(val contactId: String, val idDocument: String) : ConstantsBase() {

    override fun toString(): String {
        return HiddenStrings.decodeString(18101) + contactId + HiddenStrings.decodeString(18102) + idDocument + HiddenStrings.decodeString(18103)
    }
}
