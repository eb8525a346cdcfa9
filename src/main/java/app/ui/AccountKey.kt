package app.ui

/**
 * A bank account's key as the backend sends it; nothing reads its fields.
 */
class AccountKey
