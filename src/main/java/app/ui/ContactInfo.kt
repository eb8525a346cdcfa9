/*
 * Immutable value holding three contact strings, typed as MarkerInterface.
 */
package app.ui

data class ContactInfo(
    val contactName: String,
    val contactId: String,
    val idDocument: String,
) : MarkerInterface
