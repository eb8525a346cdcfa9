/*
 * Exception whose message appends the filtered-field map's string form to a StringTable prefix.
 */
package br.com.evlavan.walletinout.domain.blockchainconfig

import app.ui.StringTable

class NoElementsForFilteredFieldsException(filteredFields: Map<String, String>) :
    Exception(StringTable.decodeString(36369) + filteredFields)
