package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * A singleton WalletIcon whose painter and content description are read from resources during
 * composition. equals accepts any LabeledPainter, and hashCode returns a fixed constant, which
 * keeps it consistent with that equality.
 */
object LabeledPainter : WalletIcon(StringTable.decodeString(16686)) {
    /** Returns the drawable painter. */
    override val painter: Painter
        @Composable get() = painterResource(ComposeDimens.labeledIcon)

    /** Returns the text from the string resource. */
    override val contentDescription: String
        @Composable get() = stringResource(StringRes4.labeledIconText)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledPainter) return false
        return true
    }

    override fun hashCode(): Int = 296389984

    override fun toString(): String {
        return StringTable.decodeString(16691)
    }
}
