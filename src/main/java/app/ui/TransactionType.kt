package app.ui

/** The kind of a PIX transaction (DICT, STATIC_QRCODE, ...): the values of [KeyType]. */
typealias TransactionType = KeyType
