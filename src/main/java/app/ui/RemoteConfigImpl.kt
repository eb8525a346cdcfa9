/*
 * Exposes remotely stored settings as typed values, and every getter reads its key from the store
 * each time it is accessed, so nothing is cached and each read reflects the store's current
 * contents. String entries are parsed as JSON with the injected Gson into objects or lists. Long
 * and boolean entries are read directly. Each getter substitutes a fixed default when the entry is
 * missing or blank. Keys come from HiddenStrings.decodeString by numeric id, and the companion's
 * init block registers this class with that decoder.
 */
package app.ui

import br.com.evlavan.firebase.model.InvestmentSuggestionLabel
import br.com.evlavan.firebase.model.PortfolioDistributionLabels
import br.com.evlavan.model.feature.Features
import br.com.evlavan.model.firebase.AssetLabel
import br.com.evlavan.model.firebase.FilterLabel
import br.com.evlavan.model.firebase.WebViewUrl
import br.com.evlavan.model.prooflife.JalvoliaProductionKey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.math.BigDecimal

/**
 * Implementation of [FeatureConfig] backed by an [AnalyticsTracker] store.
 */
internal class RemoteConfigImpl(
    private val store: AnalyticsTracker,
    private val gson: Gson,
) : FeatureConfig {

    /**
     * A missing entry yields DEFAULT_ID, which is 0, so callers cannot tell a stored 0 from an
     * absent value.
     */
    override val longW: Long get() = store.getLongValue(HiddenStrings.decodeString(46194)) ?: DEFAULT_ID

    /**
     * Only null or blank text selects the default ContactVisibility(); any other text goes to Gson
     * as is, and its parse errors are not caught here.
     */
    override val contactVisibility : ContactVisibility get() =
        store.getStringValue(HiddenStrings.decodeString(46167)).orEmpty().takeIf { it.isNotBlank() }
            ?.let { gson.fromJson(it, ContactVisibility::class.java)!! } ?: ContactVisibility()

    /**
     * Same read, parse and default steps as above; an absent entry produces a fresh
     * PollingConfig().
     */
    override val marketFilter : PollingConfig get() =
        store.getStringValue(HiddenStrings.decodeString(46193)).orEmpty().takeIf { it.isNotBlank() }
            ?.let { gson.fromJson(it, PollingConfig::class.java)!! } ?: PollingConfig()

    /**
     * The anonymous TypeToken subclass keeps the generic List<SortGroup> type at runtime, so Gson
     * builds SortGroup elements; the trailing orEmpty() turns the null from an absent entry into
     * an empty list.
     */
    override val portfolioSuggestions: List<SortGroup>
        get() = store.getStringValue(HiddenStrings.decodeString(46162))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<List<SortGroup>>(it, object : TypeToken<List<SortGroup>>() {}.type)!! }
            .orEmpty()

    /**
     * Delegates to getAssetLabels with its own key, so this and assetLabels share parsing but read
     * different entries.
     */
    override val assetLabelsP: List<AssetLabel>
        get() = getAssetLabels(HiddenStrings.decodeString(46163))

    /**
     * The text goes straight to the BigDecimal(String) constructor: "2.50" gives 2.50 with scale
     * 2, null or blank gives BigDecimal.ONE, and non-numeric text makes the constructor throw
     * NumberFormatException.
     */
    override val bigDecimalV: BigDecimal
        get() = store.getStringValue(HiddenStrings.decodeString(46150))
            .takeIf { it.isNullOrBlank().not() }
            ?.let(::BigDecimal) ?: BigDecimal.ONE

    /**
     * Re-parsed on every access; isEnabledN reads through this getter, so each check of that flag
     * re-reads the whole features JSON.
     */
    override val features: Features
        get() = store.getStringValue(HiddenStrings.decodeString(46154)).orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<Features>(it, object : TypeToken<Features>() {}.type)!! }
            ?: Features()

    /**
     * Expects a JSON array of strings, e.g. ["a","b"] gives a two-element list.
     */
    override val stringListC: List<String>
        get() = store.getStringValue(HiddenStrings.decodeString(46189)).orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)!! }
            ?: emptyList()

    override val coinPairRequests: List<CoinPairRequest>
        get() = store.getStringValue(HiddenStrings.decodeString(46166))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<List<CoinPairRequest>>(it, object : TypeToken<List<CoinPairRequest>>() {}.type)!! }
            ?: emptyList()

    /**
     * Same parsing as stringListC, applied to a different key.
     */
    override val stringList: List<String>
        get() = store.getStringValue(HiddenStrings.decodeString(46152))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)!! }
            ?: emptyList()

    override val assetPairInfos: List<AssetPairInfo>
        get() = store.getStringValue(HiddenStrings.decodeString(46165))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<List<AssetPairInfo>>(it, object : TypeToken<List<AssetPairInfo>>() {}.type)!! }
            ?: emptyList()

    override val filterLabels: List<FilterLabel>
        get() = getFilterLabelsFromRemoteConfig()

    override val assetLabels: List<AssetLabel>
        get() = getAssetLabels(HiddenStrings.decodeString(46156))

    /**
     * A missing entry yields a JalvoliaProductionKey() built with its own defaults, so callers
     * receive an object rather than null.
     */
    override val jalvoliaProductionKey: JalvoliaProductionKey
        get() = store.getStringValue(HiddenStrings.decodeString(46153))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<JalvoliaProductionKey>(it, object : TypeToken<JalvoliaProductionKey>() {}.type)!! }
            ?: JalvoliaProductionKey()

    /**
     * The TypeToken makes Gson map JSON numbers to Long elements, e.g. [1,2] gives 1L and 2L.
     */
    override val longValuesH: List<Long>
        get() = store.getStringValue(HiddenStrings.decodeString(46170))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)!! }
            ?: emptyList()

    override val portfolioDistributionLabels: List<PortfolioDistributionLabels>
        get() {
            val portfolioDistributionLabels = store.getStringValue(HiddenStrings.decodeString(46161))
                .orEmpty()
                .takeIf { it.isNotBlank() }
                ?.let {
                    gson.fromJson<List<PortfolioDistributionLabels>>(
                        it,
                        object : TypeToken<List<PortfolioDistributionLabels>>() {}.type
                    )!!
                }
                .orEmpty()
            return portfolioDistributionLabels
        }

    /**
     * The trailing orEmpty() converts the null from a blank or absent entry into an empty list.
     */
    override val investmentSuggestionLabels: List<InvestmentSuggestionLabel>
        get() = store.getStringValue(HiddenStrings.decodeString(46160))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<List<InvestmentSuggestionLabel>>(it, object : TypeToken<List<InvestmentSuggestionLabel>>() {}.type)!! }
            .orEmpty()

    /**
     * A stored 0 is replaced as well as a missing value: both give 30000, 5000 stays 5000, and
     * negative values pass through unchanged.
     */
    override val longT: Long
        get() = store.getLongValue(HiddenStrings.decodeString(46169))
            ?.takeIf { it != 0L }
            ?: 30000L

    /**
     * Not stored under its own key; it takes whatever isNewWelcomeEnabled holds in the parsed
     * features, or in Features() when that entry is absent.
     */
    override val isEnabledN: Boolean
        get() = features.isNewWelcomeEnabled

    /**
     * The fallback builds MenuConfig from two empty lists, so an absent entry still yields a
     * usable object.
     */
    override val menuConfig: MenuConfig
        get() = store.getStringValue(HiddenStrings.decodeString(46159))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<MenuConfig>(it, object : TypeToken<MenuConfig>() {}.type)!! }
            ?: MenuConfig(emptyList(), emptyList())

    /**
     * This and the boolean flags below each read one boolean entry and report false when the store
     * returns null.
     */
    override val isEnabledN2: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46183)) ?: false

    override val isEnabledC: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46175)) ?: false

    override val isEnabledZ: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46173)) ?: false

    override val isEnabledS: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46180)) ?: false

    override val isEnabledB: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46188)) ?: false

    override val isEnabledL: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46187)) ?: false

    override val isEnabledD2: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46176)) ?: false

    override val isEnabledE: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46181)) ?: false

    override val isEnabledG: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46184)) ?: false

    override val isEnabledP: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46177)) ?: false

    override val isEnabledQ: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46179)) ?: false

    override val isEnabledF: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46174)) ?: false

    override val isEnabledD: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46178)) ?: false

    override val isEnabledI: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46190)) ?: false

    override val isEnabledR: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46191)) ?: false

    override val isEnabledQ2: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46192)) ?: false

    override val isEnabledJ: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46171)) ?: false

    override val isEnabledK2: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46172)) ?: false

    /**
     * A missing entry gives 42; unlike longT, a stored 0 is returned as 0.
     */
    override val longI: Long
        get() = store.getLongValue(HiddenStrings.decodeString(46168)) ?: 42

    override val isEnabledJ2: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46185)) ?: false

    override val isEnabledF2: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46186)) ?: false

    override val isEnabledK: Boolean
        get() = store.getBooleanValue(HiddenStrings.decodeString(46182)) ?: false

    override fun indexOfLabel(label: String?): Int {
        return getLabelIndex(label)
    }

    private fun getLabelIndex(label: String?): Int {
        // Null and "" both take the first branch; a blank but non-empty label such as " " is
        // appended to the prefix like any other label.
        val labelKey = if (label.isNullOrEmpty()) {
            HiddenStrings.decodeString(46157) // If empty, use the key for assets without a label
        } else {
            "${HiddenStrings.decodeString(46158)}$label" // If there is a label, build the key from the prefix and the label
        }
        // The store returns null when the key has no long value; the fallback below absorbs that
        // case.
        val index = store.getLongValue(labelKey)

        val defaultIndex = 10.toLong()
        // Only positive values are kept: 3 returns 3, while 0, -1 or a missing entry return 10.
        // toInt() keeps only the low 32 bits, so a long beyond Int range is not returned
        // unchanged.
        return (index?.takeIf { it > 0 } ?: defaultIndex).toInt() // Fallback to default index when unexpected result comes
    }

    /**
     * Shared by assetLabelsP and assetLabels; only the key differs between the two callers.
     */
    private fun getAssetLabels(key: String): List<AssetLabel> {
        val assetLabels = store.getStringValue(key)
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<List<AssetLabel>>(it, object : TypeToken<List<AssetLabel>>() {}.type)!! }
            ?: emptyList()
        return assetLabels
    }

    /**
     * Reads one fixed key and parses a JSON array of FilterLabel; a blank or absent entry gives an
     * empty list.
     */
    private fun getFilterLabelsFromRemoteConfig(): List<FilterLabel> {
        val filterLabels = store.getStringValue(HiddenStrings.decodeString(46155))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let {
                gson.fromJson<List<FilterLabel>>(
                    it,
                    object : TypeToken<List<FilterLabel>>() {}.type,
                )!!
            }
            ?: emptyList()
        return filterLabels
    }

    override val webViewUrls: List<WebViewUrl>
        get() = store.getStringValue(HiddenStrings.decodeString(46164))
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<List<WebViewUrl>>(it, object : TypeToken<List<WebViewUrl>>() {}.type)!! }
            ?: emptyList()

    companion object {
        // Fallback for longW; as a const it is inlined wherever it is used.
        const val DEFAULT_ID = 0L

        // Runs once, when the class is initialized, so the registration is in place before any
        // instance getter decodes a key.
        init {
            // Registers this class with the string decoder
            HiddenStrings.decodeString(RemoteConfigImpl::class.java, 957)
        }
    }
}
