/*
 * Binds a statement month header, showing the title from reformatDateLegacy with its first letter
 * upper-cased and the rest lower-cased.
 */
package app.ui

import java.util.Locale

class TitleViewHolder(
    val binding: BankItemBinding
) : TransactionItemViewHolder(binding.root) {
    fun setCapitalizedText(item: StatementMonthHeader) {
        val title = reformatDateLegacy(item.title())
        try {
            // Titles of zero or one character are shown upper-cased.
            if (title.length > 1) {
                // Locale.ROOT makes the casing independent of the device language; for example,
                // "HELLO WORLD" becomes "Hello world".
                binding.title.text =
                    title.substring(0, 1).uppercase(Locale.ROOT) + title.substring(1).lowercase(Locale.ROOT)
            } else {
                binding.title.text = title.uppercase(Locale.ROOT)
            }
        } catch (s: StringIndexOutOfBoundsException) {
            binding.title.text = title.uppercase(Locale.ROOT)
        }
    }
}
