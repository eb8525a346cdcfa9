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
 * Each boolean property reads one fixed flag, so adding a flag means adding a property here.
 */
interface FeatureConfig {
    val longW: Long

    val contactVisibility: ContactVisibility

    val marketFilter: PollingConfig

    val portfolioSuggestions: List<SortGroup>

    val assetLabelsP: List<AssetLabel>

    /**
     * A BigDecimal keeps this limit's decimal digits exact, unlike the Long settings.
     */
    val bigDecimalV: BigDecimal

    val features: Features

    val stringListC: List<String>

    val coinPairRequests: List<CoinPairRequest>

    val stringList: List<String>

    val assetPairInfos: List<AssetPairInfo>

    val filterLabels: List<FilterLabel>

    val assetLabels: List<AssetLabel>

    val jalvoliaProductionKey: JalvoliaProductionKey

    val longValuesH: List<Long>

    val portfolioDistributionLabels: List<PortfolioDistributionLabels>

    val investmentSuggestionLabels: List<InvestmentSuggestionLabel>

    val longT: Long

    val menuConfig: MenuConfig

    val isEnabledN: Boolean

    val isEnabledN2: Boolean

    val isEnabledC: Boolean

    val isEnabledZ: Boolean

    val isEnabledS: Boolean

    val isEnabledB: Boolean

    val isEnabledL: Boolean

    val isEnabledD2: Boolean

    val isEnabledE: Boolean

    val isEnabledG: Boolean

    val isEnabledP: Boolean

    val isEnabledQ: Boolean

    val isEnabledF: Boolean

    val isEnabledD: Boolean

    val isEnabledI: Boolean

    val isEnabledR: Boolean

    val isEnabledQ2: Boolean

    val isEnabledJ: Boolean

    val isEnabledK2: Boolean

    val longI: Long

    val isEnabledJ2: Boolean

    val isEnabledF2: Boolean

    val isEnabledK: Boolean

    /**
     * Read by the start for the network module; like every flag it reads false when unset.
     */
    val isJailCheckEnabled: Boolean
        get() = false

    /** Read by the cash-out for the token check; false when unset. */
    val isTokenEnabled: Boolean
        get() = false

    val isEmbedTokenEnabled: Boolean
        get() = false

    /** Read by EnabledChecker and DelegatingPredicate; false when unset. */
    fun isEnabled(): Boolean = false

    /** Read by EnabledChecker2; false when unset. */
    fun isFlagEnabled(): Boolean = false

    /** Read by FeatureGate3; false when unset. */
    fun isFeatureEnabled(): Boolean = false

    /** Read by AccountViewModel for the contact option; false when unset. */
    fun isAemEnabled(): Boolean = false

    /**
     * The only lookup by caller-supplied key; what an unknown key returns is left to the
     * implementation.
     */
    fun indexOfLabel(label: String?): Int

    val webViewUrls: List<WebViewUrl>

    /** Whether terms must be accepted before trading: the tos_enabled feature flag. */
    fun isTermsAcceptanceEnabled(): Boolean = features.tosEnabled
}
