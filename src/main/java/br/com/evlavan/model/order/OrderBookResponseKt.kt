/*
 * Holds a private zero constant, visible only within this file.
 */
@file:JvmName("OrderBookResponseKt")

package br.com.evlavan.model.order

private const val FRACTION = 0
