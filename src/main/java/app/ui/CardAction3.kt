/*
 * Three card actions, each pairing an icon resource id with a label id.
 */
package app.ui

enum class CardAction3(val iconId: Int, val text: Int) {
    SEE_CARD(CardDrawables.seeCardIcon, StringIds4.seeCardLabel),
    DEPOSIT(CardDrawables.depositIcon, StringIds4.depositLabel),
    BLOCK(CardDrawables.blockIcon, StringIds4.blockLabel),
}
