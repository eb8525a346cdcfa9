/*
 * Place with a name and a mutable code, both defaulting to StringTable.decodeString(50127).
 */
package br.com.evlavan.model.address

import app.ui.StringTable

data class Place(val name: String = StringTable.decodeString(50127), var code: String =
    StringTable.decodeString(50127))
