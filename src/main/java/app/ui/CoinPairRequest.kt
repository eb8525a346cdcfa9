/*
 * Wraps one coin pair string that Gson serializes under the key coin_pair. Equality, hashing and
 * the text form all use only that value.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CoinPairRequest(
    @SerializedName("coin_pair")
    val coinPair: String = StringTable.decodeString(29374)
) {
    /**
     * Two requests are equal exactly when their coin pair strings match, which keeps this
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinPairRequest) return false

        if (coinPair != other.coinPair) return false

        return true
    }

    override fun hashCode(): Int {
        return coinPair.hashCode()
    }

    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(29376))
            .append(coinPair)
            .append(StringTable.decodeString(29377))
            .toString()
    }
}
