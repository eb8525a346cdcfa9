package app.ui

/**
 * Converte listas de campos em estados.
 */
object ResponseMappers {

    /**
     * Every mapper that reads index 2 needs at least three fields, or indexing throws. Unmatched
     * codes give NoneState9.
     */
    fun mapFirst(firstData: List<String>): SealedBase15 {
        return when (firstData[2]) {
            StringDecoder.decodeString(26069) -> ProductsLink
            StringDecoder.decodeString(26070) -> IdleState47
            else -> NoneState9
        }
    }

    /**
     * On a match, indices 3 and 4 are read, so matching input needs at least five fields.
     */
    fun mapSecond(firstData: List<String>): SealedBase15 {
        return when (firstData[2]) {
            StringDecoder.decodeString(26066) -> CurrencyPair3(
                base = firstData[3],
                quote = firstData[4]
            )
            else -> NoneState9
        }
    }

    fun mapThird(firstData: List<String>): SealedBase15 {
        return when (firstData[2]) {
            StringDecoder.decodeString(26073) -> Unspecified
            else -> NoneState9
        }
    }

    fun mapFourth(firstData: List<String>): SealedBase15 {
        return when (firstData[2]) {
            StringDecoder.decodeString(26071) -> IdleState12
            else -> NoneState9
        }
    }

    /**
     * This is the only mapper that checks size. With three or fewer fields, the code is null and
     * entry 26068 is used.
     */
    internal fun mapFifth(firstData: List<String>): RoutedProposal {
        return if (firstData.size > 3) {
            RoutedProposal(firstData[3], StringDecoder.decodeString(26067))
        } else {
            RoutedProposal(null, StringDecoder.decodeString(26068))
        }
    }

    fun mapSixth(firstData: List<String>): SealedBase15 {
        return when (firstData[2]) {
            StringDecoder.decodeString(26072) -> AcknowledgedState
            else -> NoneState9
        }
    }

    /**
     * A match needs at least four fields. A miss gives a BasePath built with no argument.
     */
    fun mapSeventh(firstData: List<String>): SealedBase15 {
        return when (firstData[2]) {
            StringDecoder.decodeString(26074) -> BasePath(firstData[3])
            else -> BasePath()
        }
    }
}

/**
 * A null fee stays null; the other fields are copied as they are.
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
