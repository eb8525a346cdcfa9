package app.ui

  /**
   * Stores the lambda itself; parameters come only when it is invoked.
   */
  class ParametersSupplier(
    val parametersDefinition: () -> ParametersHolder2
  )
