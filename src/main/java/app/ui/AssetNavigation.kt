/*
 * Turns an asset type into a navigation route and hosts the matching asset menu fragment at that
 * destination. navigateToAsset puts the type into a route template, and addAssetDestination reads
 * it back from the back-stack arguments. The read value is wrapped in AssetTypeId, mapped to an
 * AssetCategory by resolveAssetType, and the category's name is passed in the Bundle given to the
 * navigator's fragment factory.
 */
package app.ui

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import br.com.evlavan.core.views.navigator.factory.MenuAssetsFragmentFactory

/**
 * Compares by the wrapped string, so only the three companion constants match. Any other key,
 * including the default route argument, maps to UNKNOWN.
 */
private fun resolveAssetType(assetType: AssetTypeId): AssetCategory = when (assetType) {
    AssetTypeId.CRYPTO -> AssetCategory.CRYPTO
    AssetTypeId.RFD -> AssetCategory.RFD
    AssetTypeId.AUTOMATED_PORTFOLIO -> AssetCategory.AUTOMATED_PORTFOLIO
    else -> AssetCategory.UNKNOWN
}

fun toAssetType(assetType: AssetTypeId): AssetCategory = resolveAssetType(assetType)

fun navigateToAsset(
    navController: NavController,
    navOptions: NavOptions? = null,
    assetType: String? = null,
) {
    // A null type falls back to a default argument string, so the route template always gets a
    // value.
    val argValue = assetType ?: HiddenStrings.decodeString(40183)
    // String.replace swaps every occurrence of the placeholder token in the template for the
    // argument.
    val route = HiddenStrings.decodeString(40181).replace(HiddenStrings.decodeString(40182), argValue)
    // Without caller options, launchSingleTop stops a second copy of this destination being stacked
    // when it is already on top.
    if (navOptions != null) {
        navController.navigate(route, navOptions)
    } else {
        navController.navigate(route) { launchSingleTop = true }
    }
}

fun NavGraphBuilder.addAssetDestination(navigator: AppNavigator) {
    composable(HiddenStrings.decodeString(40186)) { backStackEntry ->
        val fragment = remember {
            // With no arguments Bundle or no value under the key, the default string is used, so
            // the fragment is still created.
            val assetTypeId = AssetTypeId(
                backStackEntry.arguments?.getString(HiddenStrings.decodeString(40085)) ?: HiddenStrings.decodeString(40086)
            )
            navigator.createFragment(
                MenuAssetsFragmentFactory::class,
                Bundle().apply {
                    // The fragment gets the category name, not the raw key, so an unmatched key
                    // reaches it as UNKNOWN's name.
                    putString(HiddenStrings.decodeString(40087), toAssetType(assetTypeId).name)
                }
            )
        }

        ComposeFragment(
            fragment = fragment,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * The asset type carried by the asset route's argument: the key of the home showcase whose assets
 * are opened (HomeScreen passes the showcase key to navigateToAsset).
 */
@JvmInline
value class AssetTypeId(val value: String) {
    /**
     * RFD wraps the FIXED_INCOME key, so a fixed-income showcase resolves to the RFD category.
     */
    companion object {
        val CRYPTO = AssetTypeId(StringKey.CRYPTO.value)
        val RFD = AssetTypeId(StringKey.FIXED_INCOME.value)
        val AUTOMATED_PORTFOLIO = AssetTypeId(StringKey.AUTOMATED_PORTFOLIO.value)
    }
}
