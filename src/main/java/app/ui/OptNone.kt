/*
 * Empty case of Opt, a single shared instance typed Opt<Nothing>.
 */
package app.ui

data object OptNone : Opt<Nothing>()
