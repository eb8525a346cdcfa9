package app.ui

/**
 * A customer's declared patrimony; nothing reads its fields.
 */
class Patrimony
