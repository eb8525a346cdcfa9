package app.ui

/**
 * Each action pairs a drawable resource id with a string resource id.
 */
enum class CardAction3(val iconId: Int, val text: Int) {
    SEE_CARD(DrawableIds2.seeCardIcon, StringIds4.seeCardLabel),
    DEPOSIT(DrawableIds2.depositIcon, StringIds4.depositLabel),
    BLOCK(DrawableIds2.blockIcon, StringIds4.blockLabel),
}
