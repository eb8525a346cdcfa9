package app.ui

/** The destinations of the portfolio's own nav graph in [UserPortfolioFragment]. */
enum class SheetRoutes {
    HOME,
    ASSET_DETAIL,
    SHEET;

    fun route(): String = name.lowercase()
}

/** Builds the route of the portfolio's sheet destination. */
class StatementRoute {
    companion object {
        fun createRoute(): String = SheetRoutes.SHEET.route()
    }
}

/** Builds the route of a category's asset detail; each argument follows the path. */
class PortfolioTabRoute {
    companion object {
        fun createRoute(args: Array<Int>): String =
            args.joinToString(separator = "", prefix = SheetRoutes.ASSET_DETAIL.route()) { "/$it" }
    }
}
