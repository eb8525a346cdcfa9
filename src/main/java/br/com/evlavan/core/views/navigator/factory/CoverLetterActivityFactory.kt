/*
 * Declares three nullable extra keys for the cover letter screen, plus an enum of the places that
 * can open it. CoverLetterOrigin maps a raw string back to its constant, and fails on any string
 * no constant carries.
 */
package br.com.evlavan.core.views.navigator.factory

import java.util.NoSuchElementException

import app.ui.StringTable

interface CoverLetterActivityFactory : ActivityFactory {
    companion object {
        @JvmField
        val EXTRA_COVER_LETTER_ORIGIN: String? = null
        @JvmField
        val EXTRA_COVER_LETTER_QUOTE: String? = null
        @JvmField
        val EXTRA_COVER_LETTER_SYMBOL: String? = null

        // Fills the fields above with their decoded values.
        init {
            // Placed after the field initializers so the loads are not overwritten by the null
            // assignments.
            StringTable.loadStrings(CoverLetterActivityFactory::class.java, 995)
            StringTable.loadStrings(Companion::class.java, 1620)
        }
    }

    enum class CoverLetterOrigin(val value: String) {
        INVESTMENT_SUGGESTION("INVESTMENT_SUGGESTION"),
        WELCOME("WELCOME"),
        WALLET("WALLET"),
        SEARCH("SEARCH"),
        DEEPLINK("DEEPLINK"),
        DASHBOARD("DASHBOARD");

        companion object {
            const val DASHBOARD_RESULT_TO_PRODUCTS_FIXED_INCOME =
                "DASHBOARD_RESULT_TO_PRODUCTS_RFD"

            /**
             * Searches entries in declaration order for an exact, case-sensitive match on value.
             * fromString("WALLET") returns WALLET, while "wallet" or
             * DASHBOARD_RESULT_TO_PRODUCTS_FIXED_INCOME matches no constant and throws
             * NoSuchElementException.
             */
            fun fromString(value: String): CoverLetterOrigin {
                return entries
                    .firstOrNull { it.value == value }
                    ?: throw NoSuchElementException(StringTable.decodeString(43683))
            }
        }
    }
}
