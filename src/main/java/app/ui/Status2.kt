package app.ui

/**
 * A transaction's status as the backend sends it; nothing reads its fields.
 */
class Status2
