/*
 * Builds a StateHolder2 around an AccountSummary whose id, title and description come from the
 * response's successState. Any missing field, or a null successState, gets the value of
 * HiddenStrings.decodeString(6264) instead.
 */
package app.ui

object DisplayModelMapper {
    fun toStateHolder(input: PixKeyValidationResponse): StateHolder2 {
        val defaultString = HiddenStrings.decodeString(6264)

        val accountSummary = AccountSummary(
            id = input.successState?.keyId ?: defaultString,
            title = input.successState?.keyTitle ?: defaultString,
            description = input.successState?.keyDescription ?: defaultString
        )

        return StateHolder2(state = accountSummary)
    }
}
