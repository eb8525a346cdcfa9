/*
 * Holds three fixed composable lambdas: the first shows AlternateContent, and the second and third
 * both show DefaultContent.
 */
package app.ui

import androidx.compose.runtime.Composable

public object ComposableLambdas3 {
    public val lambdaOne: @Composable () -> Unit = { AlternateContent() }

    public val lambdaTwo: @Composable () -> Unit = { DefaultContent() }

    public val lambdaThree: @Composable () -> Unit = { DefaultContent() }
}
