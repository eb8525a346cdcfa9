package app.ui

/**
 * A step of placing a quoted order: loading, failure, or the placed order.
 */
interface QuoteResult
