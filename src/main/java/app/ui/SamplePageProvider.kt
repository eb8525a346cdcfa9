package app.ui

import app.ui.acQ

class SamplePageProvider : DataFetcher {

    override suspend fun fetch(): CountryConfig {
        val defaultFormat = acQ.a(43512)

        // The default and the first entry share code 32 and the format string, but their other
        // fields come from separate strings.
        val default = CountryInfo(
            countryId = 32,
            name = acQ.a(43509),
            shortName = acQ.a(43510),
            icon = acQ.a(43511),
            dialCode = NumberRequest(defaultFormat)
        )

        // A fixed list of three entries in this order; nothing is fetched.
        val list = listOf(
            CountryInfo(
                countryId = 32,
                name = acQ.a(43513),
                shortName = acQ.a(43514),
                icon = acQ.a(43515),
                dialCode = NumberRequest(defaultFormat)
            ),
            CountryInfo(
                countryId = 465,
                name = acQ.a(43516),
                shortName = acQ.a(43517),
                icon = acQ.a(43518),
                dialCode = NumberRequest(acQ.a(43519))
            ),
            CountryInfo(
                countryId = 484,
                name = acQ.a(43520),
                shortName = acQ.a(43521),
                icon = acQ.a(43522),
                dialCode = NumberRequest(acQ.a(43523))
            )
        )

        return CountryConfig(defaultCountry = default, countries = list)
    }
}
