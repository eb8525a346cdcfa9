/*
 * Two-value order status: open or finished.
 */
package br.com.evlavan.model.order

enum class OrderStatus {
    OPEN,
    FINISHED
}
