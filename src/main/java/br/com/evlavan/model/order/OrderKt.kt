/*
 * Integer codes for order statuses (open 2, canceled 3, filled 4) and buy type.
 */
@file:JvmName("OrderKt")

package br.com.evlavan.model.order

const val STATUS_OPEN = 2
const val STATUS_FILLED = 4
const val STATUS_CANCELED = 3
const val TYPE_BUY = 0
