/*
 * Wraps Material's ModalBottomSheetLayout so every sheet uses the theme's bottom-sheet shape, and
 * supplies helpers for the state and coroutine scope that drive it. ModalBottomSheet and
 * ModalSheetWithBackground both route through the private SheetLayout; the latter places the
 * caller's sheet content in a padded, themed Surface below a centred VectorIcons.drawIcon element.
 * Callers create a state with one of the remember functions and pass it in. The scope from
 * rememberSheetScope can launch the state's suspending show and hide calls. BottomSheets exposes
 * the same entry points under one object name.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState,
    content: @Composable () -> Unit,
    sheetContent: @Composable () -> Unit,
) = SheetLayout(modifier, state, content, sheetContent)

/**
 * Starts Hidden and accepts every value change, including HalfExpanded.
 */
@Composable
fun rememberSheetState() = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

/**
 * SheetValueFilter rejects HalfExpanded as a target, so this sheet only moves between Hidden and
 * Expanded.
 */
@Composable
fun rememberSheetStateConfirmed() =
    rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = SheetValueFilter,
    )

/**
 * The lambda around sheetContent adapts the plain composable to the ColumnScope receiver that
 * ModalBottomSheetLayout expects.
 */
@Composable
private fun SheetLayout(
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState,
    content: @Composable () -> Unit,
    sheetContent: @Composable () -> Unit,
) = ModalBottomSheetLayout(
    modifier = modifier,
    sheetState = state,
    sheetShape = AppTheme.currentShapes().bottomSheet,
    sheetContent = { sheetContent() },
    content = content,
)

/**
 * Default arguments are evaluated inside composition, so the background colour follows the current
 * theme.
 */
@Composable
fun ModalSheetWithBackground(
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState,
    content: @Composable () -> Unit = SheetDefaults.content(),
    sheetContent: @Composable () -> Unit = SheetDefaults.sheetContent(),
    backgroundColor: Color = AppTheme.currentColors().background
) = SheetLayout(
    modifier = modifier,
    content = content,
    state = state,
    sheetContent = {
        Surface(
            color = backgroundColor
        ) {
            // Start, end and bottom share one padding value; only the top uses the separate
            // topPadding.
            Column(
                modifier = Modifier.padding(
                    start = AppTheme.currentSpacing().padding,
                    end = AppTheme.currentSpacing().padding,
                    top = AppTheme.currentSpacing().topPadding,
                    bottom = AppTheme.currentSpacing().padding
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // ColumnScope.align centres just this child, overriding the column's Start
                // alignment.
                VectorIcons.drawIcon(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                )
                // A fixed 36 dp gap, independent of theme spacing.
                Spacer(modifier = Modifier.height(36.dp))
                sheetContent()
            }
        }
    }
)

/**
 * The scope is cancelled when this call leaves the composition.
 */
@Composable
fun rememberSheetScope() = rememberCoroutineScope()

/** The bottom sheets under the holder name screens call them by. */
object BottomSheets {
    @Composable
    fun rememberSheetState() = app.ui.rememberSheetState()

    @Composable
    fun rememberSheetStateConfirmed() = app.ui.rememberSheetStateConfirmed()

    @Composable
    fun rememberSheetScope() = app.ui.rememberSheetScope()

    // Forwards arguments by position, so the order must match the top-level function. These
    // defaults are separate copies and will not follow changes made there.
    @Composable
    fun ModalSheetWithBackground(
        modifier: Modifier = Modifier,
        state: ModalBottomSheetState,
        content: @Composable () -> Unit = SheetDefaults.content(),
        sheetContent: @Composable () -> Unit = SheetDefaults.sheetContent(),
        backgroundColor: Color = AppTheme.currentColors().background,
    ) = app.ui.ModalSheetWithBackground(modifier, state, content, sheetContent, backgroundColor)
}
