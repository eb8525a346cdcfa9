/*
 * One data object that serves as both an AdState and a DetailItem.
 */
package app.ui

data object Unset : AdState, DetailItem
