/*
 * A sealed SizeDefaults subtype, so its direct subclasses must be declared in this package and
 * module.
 */
package app.ui

sealed class WalletFlagsFailure : SizeDefaults()
