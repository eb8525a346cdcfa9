/*
 * Holds one prebuilt composable that stacks two settings items in a top-aligned, start-aligned
 * Column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Cache de composables
 * Evita recriações durante composição
 */
object PreviewCache {
    /**
     * Because it is an object val, every read returns the same lambda instance instead of building
     * a new one.
     */
    val cachedContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The first item takes its title and description from string resources and uses the
            // default modifier and style.
            SettingsItemScreen.SettingsItem(
                title = stringResource(id = R.string.what_is_hashrate_reward),
                description = stringResource(id = R.string.what_is_hashrate_description)
            )
            // The second item reuses the same title string, adds itemSpacing top padding and the
            // itemTitle style, and lists two labels that share one drawable.
            SettingsItemScreen.SettingsItem(
                modifier = Modifier.padding(top = DefaultTheme.dimensions.itemSpacing),
                title = stringResource(id = R.string.what_is_hashrate_reward),
                titleStyle = DefaultTheme.typography.itemTitle,
                items = listOf(
                    LabelIcon(StringTable.get(45231), R.drawable.element_mes),
                    LabelIcon(StringTable.get(45232), R.drawable.element_mes)
                )
            )
        }
    }
}
