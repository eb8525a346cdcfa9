/*
 * Case-insensitive lookup of an enum constant by its value string, with both sides lowercased in
 * Locale.ROOT.
 */
package app.ui

import java.util.Locale

enum class CampaignTypeParser(val value: String) {
    ;

    companion object {
        fun findByValue(value: String): CampaignTypeParser? =
            entries.find {
                it.value.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT)
            }
    }
}
