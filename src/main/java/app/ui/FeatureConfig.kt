package app.ui

import br.com.evlavan.firebase.model.InvestmentSuggestionLabel
import br.com.evlavan.firebase.model.PortfolioDistributionLabels
import br.com.evlavan.model.feature.Features
import br.com.evlavan.model.firebase.AssetLabel
import br.com.evlavan.model.firebase.FilterLabel
import br.com.evlavan.model.firebase.WebViewUrl
import br.com.evlavan.model.prooflife.JalvoliaProductionKey
import java.math.BigDecimal

/**
 * Each boolean method reads one fixed flag, so adding a flag means adding a method here.
 */
interface FeatureConfig {
    fun features(): Features

    fun configEntries(): List<ConfigEntry>

    fun isOptionEnabled(): Boolean

    fun isToggleEnabled(): Boolean

    fun isSwitchEnabled(): Boolean

    fun isSettingEnabled(): Boolean

    fun isFeatureEnabled(): Boolean

    fun numberList(): List<Long>

    fun isModuleEnabled(): Boolean

    fun isCapabilityEnabled(): Boolean

    fun isComponentEnabled(): Boolean

    fun investmentSuggestionLabels(): List<InvestmentSuggestionLabel>

    fun configSettings(): ConfigSettings

    fun isSectionEnabled(): Boolean

    fun portfolioDistributionLabels(): List<PortfolioDistributionLabels>

    fun isServiceEnabled(): Boolean

    fun isModeEnabled(): Boolean

    /**
     * The only lookup by caller-supplied key; what an unknown key returns is left to the
     * implementation.
     */
    fun intValue(key: String): Int

    fun textList(): List<String>

    fun isVariantEnabled(): Boolean

    fun textOptions(): List<String>

    fun isRolloutEnabled(): Boolean

    fun filterLabels(): List<FilterLabel>

    fun isExperimentEnabled(): Boolean

    fun jalvoliaProductionKey(): JalvoliaProductionKey

    fun assetLabels(): List<AssetLabel>

    fun numberOption(): Long

    fun isReleaseEnabled(): Boolean

    fun isBetaEnabled(): Boolean

    fun isPreviewEnabled(): Boolean

    fun configOptions(): List<ConfigOption>

    fun isExtraEnabled(): Boolean

    fun configValues(): ConfigValues

    fun extraAssetLabels(): List<AssetLabel>

    fun isAddonEnabled(): Boolean

    fun isExtensionEnabled(): Boolean

    fun isPluginEnabled(): Boolean

    fun numberSetting(): Long

    fun webViewUrls(): List<WebViewUrl>

    /**
     * A BigDecimal keeps this limit's decimal digits exact, unlike the Long settings.
     */
    fun decimalLimit(): BigDecimal

    fun numberLimit(): Long

    fun configDetails(): ConfigDetails

    fun configItems(): List<ConfigItem>

    fun isToolEnabled(): Boolean
}
