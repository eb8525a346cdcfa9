package app.ui

import app.ui.acQ

class SamplePageProvider : DataFetcher {

    override suspend fun fetch(): CountryConfig {
        val defaultFormat = acQ.a(43512)

        // The default and the first entry share code 32 and the format string, but their other
        // fields come from separate strings.
        val default = CountryInfo(
            countryCode = 32,
            dialingCode = acQ.a(43509),
            name = acQ.a(43510),
            isoCode = acQ.a(43511),
            format = NumberRequest(defaultFormat)
        )

        // A fixed list of three entries in this order; nothing is fetched.
        val list = listOf(
            CountryInfo(
                countryCode = 32,
                dialingCode = acQ.a(43513),
                name = acQ.a(43514),
                isoCode = acQ.a(43515),
                format = NumberRequest(defaultFormat)
            ),
            CountryInfo(
                countryCode = 465,
                dialingCode = acQ.a(43516),
                name = acQ.a(43517),
                isoCode = acQ.a(43518),
                format = NumberRequest(acQ.a(43519))
            ),
            CountryInfo(
                countryCode = 484,
                dialingCode = acQ.a(43520),
                name = acQ.a(43521),
                isoCode = acQ.a(43522),
                format = NumberRequest(acQ.a(43523))
            )
        )

        return CountryConfig(defaultCountry = default, countries = list)
    }
}
