package app.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.model.trade.TradeResponse

/**
 * RecyclerView holder that fills one trade row from a TradeResponse. bind picks a side label, plus
 * one colour shared by side and price, from whether the type exactly matches one fixed value. It
 * shrinks the amount text for long values and takes price precision from the owning adapter's
 * asset data.
 */
class TradeViewHolder(
    private val owner: TradeListAdapter,
    private val binding: ItemTradeBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(response: TradeResponse) {
        val context = binding.getRoot().getContext()
        // ignoreCase is false, so the match is case-sensitive; any other type falls to colour aD
        // and label au.
        val typeMatches = response.type.equals(StringTable.decodeString(17736), false)
        var colorRes = ColorRes.av
        if (!typeMatches) {
            colorRes = ColorRes.aD
        }
        val color = ContextCompat.getColor(binding.getRoot().getContext(), colorRes)
        binding.side.setText(if (typeMatches) TradeOrderStrings.r else TradeOrderStrings.au)
        binding.price.setTextColor(color)
        binding.side.setTextColor(color)
        binding.amount.setText(NumberFormatUtils.formatDecimal(response.amount))
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size from getDimension applies
        // directly; formatted text of 10 or more characters gets the z size instead of J.
        binding.amount.setTextSize(
            0,
            if (binding.amount.getText().length >= 10) context.getResources().getDimension(DimenRes.z) else context.getResources().getDimension(DimenRes.J)
        )
        // Only the first pair's quote decimals are used; null pairs, an empty list or a null value
        // leave quoteDecimals null for formatDecimal.
        val quoteDecimals: Int? = owner.assetData.pairs?.firstOrNull()?.getQuoteDecimals_2()
        // A null price clears the text instead of being formatted.
        binding.price.setText(if (response.price != null) NumberFormatUtils.formatDecimal(response.price, 4, quoteDecimals) else null)
        binding.date.setText(DateUtils.formatDate(StringTable.decodeString(17737), response.getDataAsObject()))
    }
}
