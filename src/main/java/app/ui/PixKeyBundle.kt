/*
 * Groups a logger with a Koin scope and optional Koin parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PixKeyBundle(val auth: LeveledLogger, val keyRequest: Scope, val extra: ParametersHolder? = null)
