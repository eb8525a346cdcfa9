/*
 * An OptionState holding one flag: whether this option is a buy option.
 */
package app.ui

data class BuyOption(val isBuyOption: Boolean) : OptionState()
