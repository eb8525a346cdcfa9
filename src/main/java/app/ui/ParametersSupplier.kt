/*
 * Wraps a function that builds a Koin ParametersHolder each time it is called.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder

  class ParametersSupplier(
    val parametersDefinition: () -> ParametersHolder
  )
