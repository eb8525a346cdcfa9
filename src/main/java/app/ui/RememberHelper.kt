package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.compose.stable.StableParametersDefinition as ParametersHolder

/**
 * Created once per composition; later create arguments are ignored.
 */
@Composable
fun rememberHolder(create: (() -> ParametersHolder2)?): ParametersHolder = remember { ParametersHolder(create) }
