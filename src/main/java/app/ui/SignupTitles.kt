package app.ui

import android.content.Context

class SignupTitles private constructor() {

    companion object {
        /**
         * Only AssetDefaults and EmptyState26 get localized text. Any other type gets
         * TitleDescription's default values.
         */
        fun createTitles(assetType: AssetType, context: Context): TitleDescription =
            if (assetType == AssetDefaults) {
                TitleDescription(
                    mainTitle = context.getString(StringRes4.defaultAssetTitle),
                    description = context.getString(StringRes4.defaultAssetDescription),
                )
            } else if (assetType == EmptyState26) {
                TitleDescription(
                    mainTitle = context.getString(StringRes4.emptyStateTitle),
                    description = context.getString(StringRes4.emptyStateDescription),
                )
            } else {
                TitleDescription()
            }
    }
}
