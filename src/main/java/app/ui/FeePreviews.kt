/*
 * Three composable preview lambdas render OptionGroup.SelectableOptionList over four CurrencyLabel
 * options, and the last option uses ThemeColors4. The previews differ only in the extra argument
 * they pass: none, a selectedIndex of 1, or isBordered set to true. Each one is a plain val of
 * type @Composable () -> Unit, so it must be invoked from a composable context.
 */
package app.ui

import androidx.compose.runtime.Composable

object FeePreviews {
    /**
     * Only the last option is built with ThemeColors4, the disabled look; the click lambda prints the index
     * and option to standard output.
     */
    val previewDefault: @Composable () -> Unit = {
        val options = listOf(
            CurrencyLabel(HiddenStrings.decodeString(43882)),
            CurrencyLabel(HiddenStrings.decodeString(43883)),
            CurrencyLabel(HiddenStrings.decodeString(43884)),
            CurrencyLabel(HiddenStrings.decodeString(43885), ThemeColors4)
        )
        OptionGroup.SelectableOptionList(
            options = options
        ) { index, option ->
            println("${HiddenStrings.decodeString(43163)}$index${HiddenStrings.decodeString(43164)}$option")
        }
    }

    /**
     * Same setup as previewDefault, plus selectedIndex = 1, so the list starts with the option at
     * that index marked as chosen.
     */
    val previewWithIndex: @Composable () -> Unit = {
        val options = listOf(
            CurrencyLabel(HiddenStrings.decodeString(13040)),
            CurrencyLabel(HiddenStrings.decodeString(13041)),
            CurrencyLabel(HiddenStrings.decodeString(13042)),
            CurrencyLabel(HiddenStrings.decodeString(13043), ThemeColors4)
        )
        OptionGroup.SelectableOptionList(
            options = options,
            selectedIndex = 1
        ) { index, option ->
            println("${HiddenStrings.decodeString(31379)}$index${HiddenStrings.decodeString(31380)}$option")
        }
    }

    /**
     * Same options again, but bordered instead of with a selected index.
     */
    val previewSelected: @Composable () -> Unit = {
        val options = listOf(
            CurrencyLabel(HiddenStrings.decodeString(35781)),
            CurrencyLabel(HiddenStrings.decodeString(35782)),
            CurrencyLabel(HiddenStrings.decodeString(35783)),
            CurrencyLabel(HiddenStrings.decodeString(35784), ThemeColors4)
        )
        OptionGroup.SelectableOptionList(
            options = options,
            isBordered = true
        ) { index, option ->
            println("${HiddenStrings.decodeString(37374)}$index${HiddenStrings.decodeString(37375)}$option")
        }
    }
}
