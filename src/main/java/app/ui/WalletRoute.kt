package app.ui

/**
 * The account tab's wallet destination. Its route is the start destination ShopNavHost opens.
 */
object WalletRoute {
    val route: String
        get() = EmptyTitleProvider.label
}
