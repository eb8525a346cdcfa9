/*
 * Holds the text, image, call-to-action and campaign fields of a promotional banner, each
 * defaulting to a StringTable lookup, and derives a Compose Color from the hex text color string
 * once, at construction.
 */
package app.ui

import androidx.compose.ui.graphics.Color

/**
 * A _textColor that does not parse as hex makes hexToInt throw, so the constructor fails.
 */
data class PromoBanner(
    val title: String = StringTable.decodeString(7400),
    val description: String = StringTable.decodeString(7400),
    val backgroundImageUrl: String = StringTable.decodeString(7400),
    val ctaLabel: String = StringTable.decodeString(7400),
    val ctaAction: String = StringTable.decodeString(7400),
    val adUnitCampaign: String = StringTable.decodeString(7400),
    private val _textColor: String = StringTable.decodeString(7400)
)
{
    // Parsed once from the hex text color string
    @OptIn(ExperimentalStdlibApi::class)
    val color: Color = Color(_textColor.replace(StringTable.decodeString(7398), StringTable.decodeString(7399)).hexToInt())

    companion object DEFAULTS
    {
        // The companion is initialized with the PromoBanner class, so this registration runs once,
        // before any instance exists.
        init { StringTable.register(PromoBanner::class.java, 1156) }
    }
}
