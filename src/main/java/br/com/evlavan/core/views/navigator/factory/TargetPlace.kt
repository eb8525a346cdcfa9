/*
 * Lists the destinations a screen can be told to open; the constants carry no value beyond name
 * and ordinal.
 */
package br.com.evlavan.core.views.navigator.factory

enum class TargetPlace {
    PRODUCTS,
    UNIFIED_BALANCE,
    STATEMENT,
    HELP_CENTER
}
