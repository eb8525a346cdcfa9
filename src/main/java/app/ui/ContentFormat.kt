package app.ui

/**
 * The format of a showcase content block; nothing reads its fields.
 */
class ContentFormat
