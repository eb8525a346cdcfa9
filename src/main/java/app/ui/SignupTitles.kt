/*
 * Maps an asset type to a title and description pair, reading the localized strings from the
 * context's resources. The type is compared by equality against AssetDefaults first, then
 * EmptyState26.
 */
package app.ui

import android.content.Context

class SignupTitles private constructor() {

    companion object {
        /**
         * Only AssetDefaults and EmptyState26 get localized text. Any other type gets
         * TitleDescription2's default values.
         */
        fun createTitles(assetType: AssetType, context: Context): TitleDescription2 =
            if (assetType == AssetDefaults) {
                // Both strings are resolved at call time, so they follow the context's current
                // locale.
                TitleDescription2(
                    title = context.getString(StringRes4.defaultAssetTitle),
                    description = context.getString(StringRes4.defaultAssetDescription),
                )
            } else if (assetType == EmptyState26) {
                TitleDescription2(
                    title = context.getString(StringRes4.emptyStateTitle),
                    description = context.getString(StringRes4.emptyStateDescription),
                )
            } else {
                // No resources are read in this branch.
                TitleDescription2()
            }
    }
}
