package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The icon above the solicitation sheet's buttons. */
object SolicitationSheetSingletons {
    fun iconContent(): @Composable () -> Unit = { Image(painterResource(DrawableIds.icon), null) }
}
