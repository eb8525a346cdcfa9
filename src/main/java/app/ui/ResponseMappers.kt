/*
 * Maps split link fields to DeepLink or RoutedProposal values by comparing the field at index 2
 * with decoded codes. Each mapper is stateless and independent. Two extension functions convert
 * API items into display models.
 */
package app.ui

/**
 * Converte listas de campos em estados.
 */
object ResponseMappers {

    /**
     * Every mapper that reads index 2 needs at least three fields, or indexing throws. Unmatched
     * codes give UnknownLink.
     */
    fun mapFirst(firstData: List<String>): DeepLink {
        return when (firstData[2]) {
            StringDecoder.decodeString(26069) -> ProductsLink
            StringDecoder.decodeString(26070) -> MgmLink
            else -> UnknownLink
        }
    }

    fun mapSecond(firstData: List<String>): DeepLink {
        return when (firstData[2]) {
            // A match reads indices 3 and 4, so it needs at least five fields. For example, five
            // fields give base from index 3 and quote from index 4.
            StringDecoder.decodeString(26066) -> PriceAlertLink(
                base = firstData[3],
                quote = firstData[4]
            )
            else -> UnknownLink
        }
    }

    fun mapThird(firstData: List<String>): DeepLink {
        return when (firstData[2]) {
            StringDecoder.decodeString(26073) -> StakingLink
            else -> UnknownLink
        }
    }

    fun mapFourth(firstData: List<String>): DeepLink {
        return when (firstData[2]) {
            StringDecoder.decodeString(26071) -> ConsolidatedOrdersLink
            else -> UnknownLink
        }
    }

    internal fun mapFifth(firstData: List<String>): RoutedProposal {
        // Size alone decides here, and index 2 is never read. With four fields, index 3 is paired
        // with one decoded label. With three or fewer, null is paired with another.
        return if (firstData.size > 3) {
            RoutedProposal(firstData[3], StringDecoder.decodeString(26067))
        } else {
            RoutedProposal(null, StringDecoder.decodeString(26068))
        }
    }

    fun mapSixth(firstData: List<String>): DeepLink {
        return when (firstData[2]) {
            StringDecoder.decodeString(26072) -> TokenLink
            else -> UnknownLink
        }
    }

    /**
     * A match needs at least four fields. A miss gives a WalletInLink built with no argument.
     */
    fun mapSeventh(firstData: List<String>): DeepLink {
        return when (firstData[2]) {
            StringDecoder.decodeString(26074) -> WalletInLink(firstData[3])
            else -> WalletInLink()
        }
    }
}

/**
 * The fee is converted only when present. A null fee leaves target null.
 */
fun ApiError.toWithdrawModel() = ActionItem(
    title = this.title,
    subtitle = this.subtitle,
    target = this.fee?.toFeeModel(),
    enabled = this.enabled
)

fun InfoItem.toFeeModel() = InfoCard(
    id = this.id,
    title = this.title,
    description = this.description
)
