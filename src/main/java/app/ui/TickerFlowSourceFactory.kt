package app.ui

/**
 * Resolves AssetApi from p1 and wraps it in a new TickerFlowSource.
 */
object TickerFlowSourceFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.TickerFlowSource> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.TickerFlowSource = app.ui.TickerFlowSource(p1.get(app.ui.AssetApi::class, null, null))
}
