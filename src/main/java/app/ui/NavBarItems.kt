/*
 * Builds the entries of a navigation bar for Compose from the controller's current back stack
 * entry. Each composition builds two lists. The first has four entries (home, account, asset,
 * portfolio). The second has five: it swaps account for cash in/out and adds a further tab. The
 * flag chooses which list is returned. Each entry's active state comes from isInRoute, which
 * matches a route fragment against the current destination and its parents. Each click delegates
 * to a navigation helper for that tab.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState

@Composable
fun navItems(controller: NavController, useNormalItems: Boolean): List<AssetRowState> {
    // Reading the back stack entry as state makes this composable recompose on navigation, so the
    // active flags follow the screen; the entry is null before any destination exists, which
    // leaves every entry inactive.
    val value = controller.currentBackStackEntryAsState().value
    val currentDestination = value?.destination

    // Home, asset and portfolio use the same labels, icons, route fragments and click actions in
    // both lists, so a change to one of them must be made in both places.
    val normalItems = listOf(
        AssetRowState(
            label = stringResource(AppStrings2.homeLabel),
            sublabel = stringResource(AppStrings2.homeSublabel),
            iconPainter = DrawableResPainter(NavIcons.home),
            isActive = isInRoute(currentDestination, StringTable.decodeString(0x3A66)),
            onClick = { HomeNavigation2.navigateSingleTop(controller) }
        ),
        AssetRowState(
            label = stringResource(AppStrings2.accountLabel),
            sublabel = stringResource(AppStrings2.accountSublabel),
            iconPainter = DrawableResPainter(DrawableIds.account),
            isActive = isInRoute(currentDestination, StringTable.decodeString(0x3A67)),
            onClick = { controller.navigateToAccount() }
        ),
        AssetRowState(
            label = stringResource(AppStrings2.assetLabel),
            sublabel = stringResource(AppStrings2.assetSublabel),
            iconPainter = DrawableResPainter(NavIcons.asset),
            isActive = isInRoute(currentDestination, StringTable.decodeString(0x3A68)),
            onClick = { navigateToAsset(controller) }
        ),
        AssetRowState(
            label = stringResource(AppStrings2.portfolioLabel),
            sublabel = stringResource(AppStrings2.portfolioSublabel),
            iconPainter = DrawableResPainter(NavIcons.portfolio),
            isActive = isInRoute(currentDestination, StringTable.decodeString(0x3A69)),
            onClick = { navigateToPortfolio(controller) }
        )
    )

    // Same first, third and fourth entries as the other list; account is replaced by cash in/out,
    // and the extra last entry's click calls the controller's navigateSingleTop extension.
    val alternateItems = listOf(
        AssetRowState(
            label = stringResource(AppStrings2.homeLabel),
            sublabel = stringResource(AppStrings2.homeSublabel),
            iconPainter = DrawableResPainter(NavIcons.home),
            isActive = isInRoute(currentDestination, StringTable.decodeString(0x3A66)),
            onClick = { HomeNavigation2.navigateSingleTop(controller) }
        ),
        AssetRowState(
            label = stringResource(AppStrings2.cashInOutLabel),
            sublabel = stringResource(AppStrings2.cashInOutSublabel),
            iconPainter = DrawableResPainter(NavIcons.cashInOut),
            isActive = isInRoute(currentDestination, StringTable.decodeString(0x3A6A)),
            onClick = { CashInOutNavigation.navigateSingleTop(controller) }
        ),
        AssetRowState(
            label = stringResource(AppStrings2.assetLabel),
            sublabel = stringResource(AppStrings2.assetSublabel),
            iconPainter = DrawableResPainter(NavIcons.asset),
            isActive = isInRoute(currentDestination, StringTable.decodeString(0x3A68)),
            onClick = { navigateToAsset(controller) }
        ),
        AssetRowState(
            label = stringResource(AppStrings2.portfolioLabel),
            sublabel = stringResource(AppStrings2.portfolioSublabel),
            iconPainter = DrawableResPainter(NavIcons.portfolio),
            isActive = isInRoute(currentDestination, StringTable.decodeString(0x3A69)),
            onClick = { navigateToPortfolio(controller) }
        ),
        AssetRowState(
            label = stringResource(AppStrings2.alternateTabLabel),
            sublabel = stringResource(AppStrings2.alternateTabSublabel),
            iconPainter = DrawableResPainter(NavIcons.alternateTab),
            isActive = isInRoute(currentDestination, StringTable.decodeString(0x3A6B)),
            onClick = { controller.navigateSingleTop() }
        )
    )

    // True returns the four-entry list and false the five-entry list; both lists have already been
    // built and their strings resolved.
    return if (useNormalItems) normalItems else alternateItems
}

/**
 * Matching is a case-insensitive substring test, so fragment "abc" also marks a route "xABCy"
 * active; walking the hierarchy lets a nested destination light up the tab of its parent graph.
 */
private fun isInRoute(navDestination: NavDestination?, route: String): Boolean {
    // A null destination, or one where no destination in the hierarchy has a route containing the
    // fragment, yields false.
    return navDestination?.hierarchy?.any { dest ->
        dest.route?.contains(route, ignoreCase = true) == true
    } ?: false
}
