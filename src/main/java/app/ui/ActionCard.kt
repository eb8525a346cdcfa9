/*
 * Holds one shortcut card and turns its icon and cta strings into a drawable or a callback. The
 * icon string is matched against each PaymentType's icon key. An unmatched icon gets a grey square
 * placeholder. The card's type is looked up once from its id when the card is built. dispatchCta
 * compares cta with each type's cta key and runs the matching callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * All four fields default to the same decoded string, so a default card gets the same value for
 * its id, icon and cta.
 */
data class ActionCard(
    val id: String = HiddenStrings.decodeString(27526),
    val name: String = HiddenStrings.decodeString(27526),
    val icon: String = HiddenStrings.decodeString(27526),
    val cta: String = HiddenStrings.decodeString(27526),
) {

    /**
     * Set once per construction, so copy() recomputes it. Being outside the primary constructor,
     * it is left out of equals, hashCode and toString. An unknown id gives PaymentType.Unknown.
     */
    val type = PaymentType.fromId(id)

    @Composable
    fun iconPainter(): Painter = when (icon) {
        PaymentType.Pix.icon -> painterResource(id = R.drawable.ic_pix)
        PaymentType.Deposit.icon -> painterResource(id = R.drawable.ic_deposit)
        PaymentType.Buy.icon -> painterResource(id = R.drawable.ic_buy)
        PaymentType.Staking.icon -> painterResource(id = R.drawable.ic_staking)
        // CryptoDeposit, SendCrypto and AutomatedPortfolio all share ic_crypto.
        PaymentType.CryptoDeposit.icon -> painterResource(id = R.drawable.ic_crypto)
        PaymentType.SendCrypto.icon -> painterResource(id = R.drawable.ic_crypto)
        PaymentType.AutomatedPortfolio.icon -> painterResource(id = R.drawable.ic_crypto)
        PaymentType.Withdrawal.icon -> painterResource(id = R.drawable.ic_withdrawal)
        PaymentType.Card.icon -> painterResource(id = R.drawable.ic_card)
        PaymentType.Orders.icon -> painterResource(id = R.drawable.ic_orders)
        else -> rememberVectorPainter(image = placeholderIcon())
    }

    @Deprecated(
        "Use command from firebase - android_shortcuts",
        ReplaceWith("Use command from firebase - android_shortcuts"),
    )
    /**
     * Every callback defaults to a no-op, so callers pass only the ones they need. Pix,
     * AutomatedPortfolio and any unmatched cta run nothing.
     */
    fun dispatchCta(
        onDeposit: () -> Unit = {},
        onBuy: () -> Unit = {},
        onStaking: () -> Unit = {},
        onCryptoDeposit: () -> Unit = {},
        onSendCrypto: () -> Unit = {},
        onWithdrawal: () -> Unit = {},
        onCard: () -> Unit = {},
        onOrders: () -> Unit = {},
    ) {
        when (cta) {
            PaymentType.Deposit.cta -> onDeposit()
            PaymentType.Buy.cta -> onBuy()
            PaymentType.Staking.cta -> onStaking()
            PaymentType.CryptoDeposit.cta -> onCryptoDeposit()
            PaymentType.SendCrypto.cta -> onSendCrypto()
            PaymentType.Withdrawal.cta -> onWithdrawal()
            PaymentType.Card.cta -> onCard()
            PaymentType.Orders.cta -> onOrders()
        }
    }
}

/** The shortcut type whose id matches, or Unknown. */
fun PaymentType.Companion.fromId(id: String): PaymentType =
    PaymentType.entries.firstOrNull { it.id == id } ?: PaymentType.Unknown

/** Placeholder art for a shortcut icon with no drawable: one solid grey square. */
private fun placeholderIcon(): ImageVector =
    ImageVector.Builder(defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .apply {
            // Draws a square from (4,4) to (20,20) in the 24-unit viewport, leaving a 4-unit
            // margin on each side.
            path(fill = SolidColor(Color.Gray)) {
                moveTo(4f, 4f)
                lineTo(20f, 4f)
                lineTo(20f, 20f)
                lineTo(4f, 20f)
                close()
            }
        }
        .build()
