@file:JvmName("OrderKt")

package br.com.evlavan.model.order

/**
 * Java sees these as static fields on OrderKt, per JvmName.
 */
const val STATUS_OPEN = 0
const val STATUS_FILLED = 0
const val STATUS_CANCELED = 0
const val TYPE_BUY = 0
