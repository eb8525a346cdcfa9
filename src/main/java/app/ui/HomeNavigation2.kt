/*
 * Registers the home screen as a Compose navigation destination and navigates to it. The routes
 * are looked up from StringTable by numeric id.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

object HomeNavigation2 {
    // Preenchido por StringTable.load durante a inicialização da classe.
    @JvmField
    val route: String? = null

    /**
     * Runs once, on first access to the object, so the load finishes before either method decodes
     * a route.
     */
    init {
        StringTable.load(HomeNavigation2::class.java, 826)
    }

    // As opções recebidas não são usadas; a navegação sempre é feita como single top.
    fun navigateSingleTop(controller: NavController, navOptions: NavOptions? = null) {
        // Launching as single top reuses the destination when it is already on top of the back
        // stack, instead of pushing a second copy.
        controller.navigate(StringTable.decodeString(39849)) {
            launchSingleTop = true
        }
    }

    fun addHomeComposable(
        builder: NavGraphBuilder,
        homeViewModel: HomeActivityViewModel,
        navController: NavController,
        screenViewEvent: () -> Unit = {},
        shortcutAction: (String, String) -> Unit = { _, _ -> },
        showcaseItemAction: (String, String, String) -> Unit = { _, _, _ -> },
        imageLoader: AssetImageLoader? = null,
        showcasesEnabled: List<StringKey> = emptyList(),
        adUnitAction: (String) -> Unit = { _ -> },
    ) {
        // The content lambda ignores backStackEntry and passes every argument to HomeScreen
        // unchanged. The defaults make the callbacks do nothing and leave the showcase list empty.
        builder.composable(StringTable.decodeString(39847)) { backStackEntry ->
            HomeScreen(
                homeViewModel,
                navController,
                screenViewEvent,
                shortcutAction,
                showcaseItemAction,
                imageLoader,
                showcasesEnabled,
                adUnitAction
            )
        }
    }
}
