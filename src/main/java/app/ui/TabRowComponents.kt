/*
 * Draws a Material tab row whose selected index lives in Compose state held by SelectableTabRow,
 * plus two previews that wrap it in AppTheme. The private helpers read and write that state. A
 * click on a tab or on its label writes the new index, which recomposes the row and restyles the
 * labels. TabSlots supplies the divider and the preview contents, so the two previews differ only
 * in their starting index and palette flag.
 */
@file:JvmName("TabRowComponents")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.util.Locale

private fun setSelectedTab(state: MutableState<Int>, index: Int) {
    state.value = index
}

private fun getSelectedTab(state: MutableState<Int>): Int {
    return state.value
}

private fun setSelected(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isSelected(state: MutableState<Boolean>): Boolean {
    return state.value
}

@Composable
fun SelectableTabRow(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabClick: @Composable (Int) -> Unit
) {
    // The passed index only seeds this state on first composition, because remember has no key, so
    // a later selectedTabIndex is not read and the row keeps whatever the last click wrote.
    val selectedTab = remember { mutableStateOf(selectedTabIndex) }
    // Every label Row shares this one source, and with indication = null a click on the label
    // shows no ripple of its own.
    val interactionSource = remember { MutableInteractionSource() }

    val tabIndex = getSelectedTab(selectedTab)
    TabRow(
        selectedTabIndex = tabIndex,
        backgroundColor = LocalAccessors.colors.surface,
        contentColor = LocalAccessors.colors.primary,
        divider = TabSlots.defaults.divider()
    ) {
        tabs.forEachIndexed { index, text ->
            val selected = remember { mutableStateOf(false) }
            // This is recomputed from the shared index on every composition, so with index 1 and
            // two tabs only the second tab is marked selected.
            setSelected(selected, getSelectedTab(selectedTab) == index)
            Tab(
                selected = isSelected(selected),
                onClick = { setSelectedTab(selectedTab, index) },
                text = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { setSelectedTab(selectedTab, index) }
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = text.uppercase(Locale.ROOT),
                            color = LocalAccessors.colors.onSurface,
                            style = if (isSelected(selected)) {
                                LocalAccessors.typography.selectedTabStyle
                            } else {
                                LocalAccessors.typography.tabStyle
                            }
                        )
                    }
                }
            )
        }
    }
    // This runs during composition, not in a click handler, so onTabClick gets the current index
    // each time this function composes, such as 0 on first show and the new index after each
    // click.
    val finalIndex = getSelectedTab(selectedTab)
    onTabClick(finalIndex)
}

@Composable
fun UnselectedTabRowPreview() {
    val palette = PaletteLocals.paletteFor(false)
    AppTheme(
        palette = palette,
        content = TabSlots.defaults.unselectedPreviewContent()
    )
}

@Composable
fun SelectedTabRowPreview() {
    val palette = PaletteLocals.paletteFor(true)
    AppTheme(
        palette = palette,
        content = TabSlots.defaults.selectedPreviewContent()
    )
}

/** The slot contents of this file: the tab row's divider and the two previews' rows. */
internal object TabSlots {
    /**
     * This points back at the object itself, so TabSlots.defaults.divider() is the same call as
     * TabSlots.divider().
     */
    val defaults = this

    fun divider(): @Composable () -> Unit = { TabRowDefaults.Divider() }

    /**
     * The preview passes an empty callback, so the reported index is dropped, and the two previews
     * differ only in starting at tab 0 or tab 1.
     */
    fun unselectedPreviewContent(): @Composable () -> Unit = { SelectableTabRow(listOf("Tab 1", "Tab 2"), 0) {} }

    fun selectedPreviewContent(): @Composable () -> Unit = { SelectableTabRow(listOf("Tab 1", "Tab 2"), 1) {} }
}
