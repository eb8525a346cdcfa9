package app.ui

/**
 * An event of the order flow, such as a request to place an order.
 */
abstract class OrderEvent
