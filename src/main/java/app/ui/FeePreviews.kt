package app.ui

import androidx.compose.runtime.Composable

object FeePreviews {
    /**
     * Only the last option is built with ThemeColors4, the disabled look; the click lambda prints the index
     * and option to standard output.
     */
    val previewDefault: @Composable () -> Unit = {
        val options = listOf(
            CurrencyLabel(acQ.a(43882)),
            CurrencyLabel(acQ.a(43883)),
            CurrencyLabel(acQ.a(43884)),
            CurrencyLabel(acQ.a(43885), ThemeColors4)
        )
        OptionGroup.SelectableOptionList(
            options = options
        ) { index, option ->
            println("${acQ.a(43163)}$index${acQ.a(43164)}$option")
        }
    }

    /**
     * Same four-option shape as previewDefault, with selectedIndex 1 passed in.
     */
    val previewWithIndex: @Composable () -> Unit = {
        val options = listOf(
            CurrencyLabel(acQ.a(13040)),
            CurrencyLabel(acQ.a(13041)),
            CurrencyLabel(acQ.a(13042)),
            CurrencyLabel(acQ.a(13043), ThemeColors4)
        )
        OptionGroup.SelectableOptionList(
            options = options,
            selectedIndex = 1
        ) { index, option ->
            println("${acQ.a(31379)}$index${acQ.a(31380)}$option")
        }
    }

    /**
     * Same options again, but bordered instead of with a selected index.
     */
    val previewSelected: @Composable () -> Unit = {
        val options = listOf(
            CurrencyLabel(acQ.a(35781)),
            CurrencyLabel(acQ.a(35782)),
            CurrencyLabel(acQ.a(35783)),
            CurrencyLabel(acQ.a(35784), ThemeColors4)
        )
        OptionGroup.SelectableOptionList(
            options = options,
            isBordered = true
        ) { index, option ->
            println("${acQ.a(37374)}$index${acQ.a(37375)}$option")
        }
    }
}
