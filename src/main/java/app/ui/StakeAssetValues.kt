/*
 * Checks the fields of a staking asset one at a time, each create giving success with the value or
 * a failure message that names the field.
 */
package app.ui

import java.net.MalformedURLException
import java.net.URL
import java.util.Date

// The fields of a staking asset that AssetRepositoryImpl.loadLabels checks before it builds a
// TradeFilter: each create fails, naming the field, when the server left the value out.

internal fun <T> present(value: T?, name: String): CallResult<String, T> =
    if (value != null) CallResultFactory.success(value) else CallResultFactory.failure("$name is missing")

/**
 * AssetSymbol, StakingActive, StakeEnabled, UnstakeEnabled, Apy and MinimumStake all pass through
 * present with their own name; a null Apy, for example, fails with "Apy is missing".
 */
object AssetSymbol {
    fun create(value: String?): CallResult<String, CoinPair> = present(value, "AssetSymbol")
}

object StakingActive {
    fun create(value: Boolean?): CallResult<String, ActiveFlag> = present(value, "StakingActive")
}

object StakeEnabled {
    fun create(value: Boolean?): CallResult<String, VisibleFlag> = present(value, "StakeEnabled")
}

object UnstakeEnabled {
    fun create(value: Boolean?): CallResult<String, ExpandedFlag> = present(value, "UnstakeEnabled")
}

object Apy {
    fun create(value: String?): CallResult<String, ItemTitle> = present(value, "Apy")
}

object MinimumStake {
    fun create(value: String?): CallResult<String, ItemSubtitle> = present(value, "MinimumStake")
}

object EstimatedDate {
    /**
     * A single null among the three parts fails the whole value; time 30 with a null timeUnit
     * still gives the failure.
     */
    fun create(time: Int?, timeUnit: String?, dateTime: Date?): CallResult<String, TimeRecord> =
        if (time == null || timeUnit == null || dateTime == null) CallResultFactory.failure("EstimatedDate is missing")
        else CallResultFactory.success(TimeRecord(time, timeUnit, dateTime))
}

object StakeBalance {
    /**
     * Every argument is non-null by type, so this create always succeeds.
     */
    fun create(available: String, stake: String, rewards: String, unstakeProcessing: String, stakeProcessing: String): CallResult<String, BalanceSummary> =
        CallResultFactory.success(BalanceSummary(available, stake, rewards, unstakeProcessing, stakeProcessing))
}

object StakeTerm {
    /**
     * Only accepted and url are checked; id is non-null by type.
     */
    fun create(accepted: String?, url: String?, id: String): CallResult<String, ChartPalette> =
        if (accepted == null || url == null) CallResultFactory.failure("StakeTerm is missing")
        else CallResultFactory.success(ChartPalette(accepted, url, id))
}

object InfoUrl {
    fun create(value: String?): CallResult<String, ItemUrl> =
        try {
            CallResultFactory.success(URL(value))
        } catch (e: MalformedURLException) {
            // Only MalformedURLException is caught, and the message carries the raw value.
            CallResultFactory.failure("InfoUrl is not an address: $value")
        }
}

/** Whether the staking asset came with a balance. */
fun HasBalance(value: Boolean): ItemFlag = value
