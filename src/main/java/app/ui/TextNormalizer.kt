package app.ui

/*
 * Applies a fixed sequence of string replacements to the text.
 */
public fun normalize(text: String): String = text
    .replace(StringTable.decodeString(38442), StringTable.decodeString(38443))
    .replace(StringTable.decodeString(38444), StringTable.decodeString(38445))
    .replace(StringTable.decodeString(38446), StringTable.decodeString(38447))
    .replace(StringTable.decodeString(38448), StringTable.decodeString(38449))
    .replace(StringTable.decodeString(38450), StringTable.decodeString(38451))
    .replace(StringTable.decodeString(38452), StringTable.decodeString(38453))
