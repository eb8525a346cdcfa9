package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * The sheet state as the screens build it, without a density: the material version in the build
 * asks for one, so it is taken from the composition.
 */
@Composable
fun ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    animationSpec: AnimationSpec<Float> = ModalBottomSheetDefaults.AnimationSpec,
    isSkipHalfExpanded: Boolean = false,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
): androidx.compose.material.ModalBottomSheetState = androidx.compose.material.ModalBottomSheetState(
    initialValue = initialValue,
    density = LocalDensity.current,
    confirmValueChange = confirmValueChange,
    animationSpec = animationSpec,
    isSkipHalfExpanded = isSkipHalfExpanded,
)
