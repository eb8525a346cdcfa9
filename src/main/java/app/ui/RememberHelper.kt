/*
 * Builds one StableParametersDefinition from create on first composition and reuses it on
 * recompositions, since remember takes no keys.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.compose.stable.StableParametersDefinition
import org.koin.core.parameter.ParametersHolder

@Composable
fun rememberHolder(create: (() -> ParametersHolder)?): StableParametersDefinition = remember { StableParametersDefinition(create) }
