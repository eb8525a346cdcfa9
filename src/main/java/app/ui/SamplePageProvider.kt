/*
 * Returns a fixed CountryConfig without any I/O: a default country plus a list of three countries,
 * each built from stored strings. The default and the first list entry share countryId 32 and the
 * same dial-code format. Their name, short name and icon, however, come from different strings.
 */
package app.ui

import app.ui.HiddenStrings

class SamplePageProvider : DataFetcher {

    override suspend fun fetch(): CountryConfig {
        val defaultFormat = HiddenStrings.decodeString(43512)

        val default = CountryInfo(
            countryId = 32,
            name = HiddenStrings.decodeString(43509),
            shortName = HiddenStrings.decodeString(43510),
            icon = HiddenStrings.decodeString(43511),
            dialCode = NumberRequest(defaultFormat)
        )

        // Only the first entry reuses defaultFormat, while the other two get their own dial-code
        // strings.
        val list = listOf(
            CountryInfo(
                countryId = 32,
                name = HiddenStrings.decodeString(43513),
                shortName = HiddenStrings.decodeString(43514),
                icon = HiddenStrings.decodeString(43515),
                dialCode = NumberRequest(defaultFormat)
            ),
            CountryInfo(
                countryId = 465,
                name = HiddenStrings.decodeString(43516),
                shortName = HiddenStrings.decodeString(43517),
                icon = HiddenStrings.decodeString(43518),
                dialCode = NumberRequest(HiddenStrings.decodeString(43519))
            ),
            CountryInfo(
                countryId = 484,
                name = HiddenStrings.decodeString(43520),
                shortName = HiddenStrings.decodeString(43521),
                icon = HiddenStrings.decodeString(43522),
                dialCode = NumberRequest(HiddenStrings.decodeString(43523))
            )
        )

        return CountryConfig(defaultCountry = default, countries = list)
    }
}
