package app.ui

import java.net.MalformedURLException
import java.net.URL
import java.util.Date

// The fields of a staking asset that AssetRepositoryImpl.loadLabels checks before it builds a
// TradeFilter: each create fails, naming the field, when the server left the value out.

internal fun <T> present(value: T?, name: String): Result2<String, T> =
    if (value != null) ResultFactory3.success(value) else ResultFactory3.failure("$name is missing")

object AssetSymbol {
    fun create(value: String?): Result2<String, CoinPair> = present(value, "AssetSymbol")
}

object StakingActive {
    fun create(value: Boolean?): Result2<String, ActiveFlag> = present(value, "StakingActive")
}

object StakeEnabled {
    fun create(value: Boolean?): Result2<String, VisibleFlag> = present(value, "StakeEnabled")
}

object UnstakeEnabled {
    fun create(value: Boolean?): Result2<String, ExpandedFlag> = present(value, "UnstakeEnabled")
}

object Apy {
    fun create(value: String?): Result2<String, ItemTitle> = present(value, "Apy")
}

object MinimumStake {
    fun create(value: String?): Result2<String, ItemSubtitle> = present(value, "MinimumStake")
}

object EstimatedDate {
    fun create(time: Int?, timeUnit: String?, dateTime: Date?): Result2<String, TimeRecord> =
        if (time == null || timeUnit == null || dateTime == null) ResultFactory3.failure("EstimatedDate is missing")
        else ResultFactory3.success(TimeRecord(time, timeUnit, dateTime))
}

object StakeBalance {
    fun create(available: String, stake: String, rewards: String, unstakeProcessing: String, stakeProcessing: String): Result2<String, BalanceSummary> =
        ResultFactory3.success(BalanceSummary(available, stake, rewards, unstakeProcessing, stakeProcessing))
}

object StakeTerm {
    fun create(accepted: String?, url: String?, id: String): Result2<String, ChartPalette> =
        if (accepted == null || url == null) ResultFactory3.failure("StakeTerm is missing")
        else ResultFactory3.success(ChartPalette(accepted, url, id))
}

object InfoUrl {
    fun create(value: String?): Result2<String, ItemUrl> =
        try {
            ResultFactory3.success(URL(value))
        } catch (e: MalformedURLException) {
            ResultFactory3.failure("InfoUrl is not an address: $value")
        }
}

/** Whether the staking asset came with a balance. */
fun HasBalance(value: Boolean): ItemFlag = value
