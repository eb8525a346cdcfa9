package app.ui

/**
 * Representa ações possíveis relacionadas ao cartão do usuário.
 *
 * Cada entrada define o ícone e a label exibida na interface,
 * além de uma flag opcional para indicar se aquela ação deve ser
 * sempre habilitada.
 *
 * @param iconId Resource ID do ícone da ação.
 * @param text Resource ID da label (string localizada).
 * @param forceEnable Define se a ação sempre está habilitada.
 */
enum class CardAction(
    val iconId: Int,
    val text: Int,
    val forceEnable: Boolean = false
) {
    /**
     * Entry order fixes ordinal and the order returned by values().
     */
    SEE_CARD(
        iconId = CardDrawables.seeCardIcon,
        text = StringIds4.seeCardLabel
    ),
    /**
     * Only DEPOSIT sets forceEnable, while SEE_CARD and BLOCK keep the false default.
     */
    DEPOSIT(
        iconId = CardDrawables.depositIcon,
        text = StringIds4.depositLabel,
        forceEnable = true
    ),
    BLOCK(
        iconId = CardDrawables.blockIcon,
        text = StringIds4.blockLabel
    )
}
