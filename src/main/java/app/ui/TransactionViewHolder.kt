/*
 * Binds one statement item into a list row. bind first builds a (volume, balance) text pair
 * through one of three branches chosen by the item's coin, using the adapter's shared formatters.
 * It then picks an SVG or PNG image loader from the adapter's callback, fills the text views, and
 * colours the balance by whether the entry is a debit.
 */
package app.ui

import androidx.core.content.ContextCompat
import java.util.Locale

class TransactionViewHolder(private val adapter: TransactionAdapter, val binding: CityItemBinding) : TransactionItemViewHolder(binding.root) {
    fun bind(item: StatementItem) {
        // An exact coin match uses priceFormat, and both texts then go through the same display
        // pattern.
        val formattedValue = if (item.statementValue.coin == ConstantPool.lookup(36959)) {
            val formatedVolume = adapter.priceFormat.format(item.statementValue.volume.toDouble())
            val formatedBalance = adapter.priceFormat.format(item.statementValue.balance.toDouble())
            // Only the volume gets the extra debit pattern; the balance is left unmarked.
            val volumeDisplayValue = if (item.statementValue.isTypeDebit()) String.format(ConstantPool.lookup(36961), formatedVolume) else formatedVolume
            val displayFormat = ConstantPool.lookup(36962)
            Pair(String.format(displayFormat, volumeDisplayValue), String.format(displayFormat, formatedBalance))
        } else if (item.statementValue.coin.contains(ConstantPool.lookup(36963))) {
            val lang = Locale.getDefault()
            val coinFormat = ConstantPool.lookup(36965)
            val volumeDisplayValue = String.format(lang, coinFormat, adapter.amountFormat.format(item.statementValue.volume.toDouble()), item.statementValue.coin)
            val balanceDisplayValue = String.format(lang, coinFormat, adapter.amountFormat.format(item.statementValue.balance.toDouble()), item.statementValue.coin)
            Pair(volumeDisplayValue, balanceDisplayValue)
        } else {
            // The fallback passes raw doubles to the pattern itself, without the adapter
            // formatters.
            val lang = Locale.getDefault()
            val coinFormat = ConstantPool.lookup(36966)
            val volumeDisplayValue = String.format(lang, coinFormat, item.statementValue.volume.toDouble(), item.statementValue.coin)
            val balanceDisplayValue = String.format(lang, coinFormat, item.statementValue.balance.toDouble(), item.statementValue.coin)
            Pair(volumeDisplayValue, balanceDisplayValue)
        }
        if (item.statementValue.coin == ConstantPool.lookup(36967)) {
            adapter.callback.loadSvg(item.statementValue.coin, binding.coinImage)
        } else {
            adapter.callback.loadPng(item.statementValue.coin, binding.coinImage)
        }
        binding.dateText.text = formatDateLowercase(item.statementValue.date)
        binding.operationText.text = item.statementValue.operationTypeDescription
        binding.volumeText.text = formattedValue.first
        binding.balanceText.text = formattedValue.second
        // The colour follows the entry type, not the sign of the balance.
        binding.balanceText.setTextColor(ContextCompat.getColor(binding.balanceText.context, if (item.statementValue.isTypeDebit()) ColorRes.debitAmount else ColorRes.creditAmount))
    }
}
