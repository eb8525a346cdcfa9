/*
 * Holds two reusable composable lambdas, one showing IconTitleRow and one showing ErrorRetryView
 * with an empty callback.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons11 {

    val lambda1: @Composable () -> Unit = {
        IconTitleRow()
    }

    val lambda2: @Composable () -> Unit = {
        LoadingScreens2.ErrorRetryView {}
    }

}
