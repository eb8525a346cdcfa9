/*
 * Binds one order to a recycled list row. It parses the quantities and prices as BigDecimal,
 * writes the sale or purchase amounts, the executed percentage, the totals and the date, and then
 * lets the status choose the colours, the status text and whether the cancel button shows. Because
 * rows are reused, bind first resets what a previous order may have changed, then the status
 * applies its own settings.
 */
package app.ui

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.NumberFormats2.createDefaultFormat
import app.ui.NumberFormats2.createNumberFormat
import br.com.evlavan.model.order.Order
import java.math.BigDecimal
import java.math.MathContext
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * View holder for a single open order row in the list.
 */
class OrderViewHolder(private val owner: OrderListAdapter, private val binding: OrderBinding) :
	RecyclerView.ViewHolder(binding.root) {

	private val quantityFormat: NumberFormat = createNumberFormat(1, null, 4, 4, null)

	private val priceFormat: NumberFormat = createNumberFormat(1, null, 0, 2, null)

	private val amountFormat: NumberFormat = createDefaultFormat()

	// The inflated colours, put back on each bind because a canceled order recolours them.
	private val statusCardColor = binding.statusCard.cardBackgroundColor

	private val orderLabelColors = binding.orderLabel.textColors

	/**
	 * Called for each order placed in this row; every call rewrites the amount, date and
	 * percentage texts and replaces the cancel listener.
	 */
	fun bind(order: Order) {
		val executedQuantity = BigDecimal(order.executedQuantity)
		val executedValue = BigDecimal(order.fee)
		val executedPrice = BigDecimal(order.executedPriceAvg)
		val quantity = BigDecimal(order.quantity)
		val price = BigDecimal(order.limitPrice)

		// This is the value actually traded, the average executed price times the executed
		// quantity; for example 2.5 × 4 = 10.0.
		val totalValueTraded = executedPrice
			.multiply(executedQuantity)

		// Order type 1 is a sale
		if (order.orderType == 1) {
			bindSellAmounts(executedValue, executedQuantity)
		} else {
			// Every order type other than 1 takes the purchase branch, not just one purchase code.
			bindBuyAmounts(executedValue, executedPrice, executedQuantity)
		}

		binding.quantityText.text = binding.root.context.getString(
			R.string.order_open_quantity,
			quantityFormat.format(quantity),
			owner.asset.id,
		)

		binding.dateText.text = formatTimestamp(order.createdTimestamp)
		// The button is hidden on every bind, and bindStatus shows it again only for status 2, so
		// a recycled row does not keep a stale cancel button.
		binding.cancelButton.gone()

		bindStatus(order)

		binding.orderIdText.text =
			binding.root.context.getString(R.string.limit_cancel_button_description, order.orderId)

		// A zero quantity yields 0% here, because dividing by zero would throw
		// ArithmeticException.
		val percentageExecuted = if (quantity.compareTo(BigDecimal.ZERO) != 0) {
			// The quotient is computed to DECIMAL64 precision before ×100: 1 / 3 gives 33.33….
			executedQuantity.divide(quantity, MathContext.DECIMAL64)
				.multiply(BigDecimal.valueOf(100))
		} else {
			BigDecimal.ZERO
		}

		// compareTo ignores scale, so 100.000 counts as fully traded; for example 5 executed of 5
		// gives 100, while 2 of 8 gives 25 and the partial text.
		if (percentageExecuted.compareTo(BigDecimal(100)) == 0) {
			binding.executedText.text = binding.root.context.getString(
				R.string.order_fully_traded,
				priceFormat.format(percentageExecuted),
			)
		} else {
			binding.executedText.text = binding.root.context.getString(
				R.string.order_partially_traded,
				priceFormat.format(percentageExecuted),
				quantityFormat.format(executedQuantity),
				owner.asset.id,
			)
		}

		// The total is the limit price times the full quantity, for example 10 × 3 = 30, however
		// much has executed.
		binding.totalText.text = amountFormat.format(price.multiply(quantity))

		// This is null when pairs is null or empty, and it is passed on unchanged.
		val quoteDecimals = owner.asset.pairs?.firstOrNull()?.quoteDecimals
		bindDetailValues(price, executedPrice, totalValueTraded, quoteDecimals)

		// The lambda captures this bind's order, so a rebind replaces it and a click reports the
		// order the row currently shows.
		binding.cancelButton.setOnClickListener {
			owner.clickListener.invoke(order)
		}
	}

	/**
	 * Sale amounts are in asset units with the asset id: net is the executed quantity minus the
	 * fee, for example 10 − 0.1 = 9.9.
	 */
	private fun bindSellAmounts(
		executedValue: BigDecimal,
		executedQuantity: BigDecimal,
	) {
		binding.sideText.setText(R.string.order_sale)
		TextViewCompat.setTextAppearance(binding.sideText, R.style.itemAmountSell)
		TextViewCompat.setTextAppearance(binding.quantityText, R.style.itemQuantitySell)

		binding.feeText.text = binding.root.context.getString(
			R.string.order_open_quantity,
			quantityFormat.format(executedValue),
			owner.asset.id,
		)

		binding.netAmountText.text = binding.root.context.getString(
			R.string.order_open_quantity,
			quantityFormat.format(executedQuantity.subtract(executedValue)),
			owner.asset.id,
		)
	}

	/**
	 * Purchase amounts use the default amount format: net is the executed quantity times the
	 * average price minus the fee, for example 4 × 2.5 − 0.5 = 9.5.
	 */
	private fun bindBuyAmounts(
		executedValue: BigDecimal,
		executedPrice: BigDecimal,
		executedQuantity: BigDecimal,
	) {
		binding.sideText.setText(R.string.order_purchase)
		TextViewCompat.setTextAppearance(binding.sideText, R.style.itemAmountBuy)
		TextViewCompat.setTextAppearance(binding.quantityText, R.style.itemQuantityBuy)

		binding.feeText.text = amountFormat.format(executedValue)
		binding.netAmountText.text = amountFormat.format(
			(executedQuantity.multiply(executedPrice))
				.subtract(executedValue),
		)
	}

	private fun bindDetailValues(
		price: BigDecimal,
		executedPrice: BigDecimal,
		totalValueTraded: BigDecimal,
		quoteDecimals: Int?,
	) {
		binding.priceText.text = formatCurrencyBigDecimal(
			price.toString(),
			2,
			quoteDecimals,
		)
		binding.executedPriceText.text = formatCurrencyBigDecimal(
			executedPrice.toString(),
			2,
			quoteDecimals,
		)
		binding.tradedTotalText.text = formatCurrencyBigDecimal(
			totalValueTraded.toString(),
			2,
			quoteDecimals,
		)
	}

	private fun bindStatus(order: Order) {
		// Rows are recycled, so the canceled colours are undone first; only statuses 2, 3 and 4 set
		// the status text.
		binding.statusCard.setCardBackgroundColor(statusCardColor)
		binding.orderLabel.setTextColor(orderLabelColors)
		when (order.status) {
			// For status 3 (canceled), the card turns red and the label, side and quantity take
			// status styles. The next bind restores the card and label colours, and the amount
			// helpers restyle the side and quantity.
			3 -> {
				binding.statusText.setText(R.string.order_canceled)
				binding.statusCard.setCardBackgroundColor(
					ContextCompat.getColor(binding.root.context, R.color.themeRed),
				)
				TextViewCompat.setTextAppearance(binding.orderLabel, R.style.itemStatus)
				TextViewCompat.setTextAppearance(binding.sideText, R.style.itemStatus)
				TextViewCompat.setTextAppearance(binding.quantityText, R.style.itemOrderDetails)
			}

			4 -> {
				binding.statusText.setText(R.string.order_expired)
			}

			2 -> {
				binding.statusText.setText(R.string.order_in_progress)
				binding.cancelButton.visible()
			}
		}
	}

	/**
	 * The string is parsed as whole seconds, so non-integer text throws NumberFormatException; for
	 * example 60 becomes 60000 ms, formatted with the resource pattern in the default locale.
	 */
	private fun formatTimestamp(createdTimestamp: String): String {
		// Timestamp is in seconds
		val timestamp = createdTimestamp.toLong() * 1000L
		val date = Date(timestamp)
		val simpleDateFormat = SimpleDateFormat(
			binding.root.context.getString(R.string.order_list_timestamp_date_format),
			Locale.getDefault(),
		)
		return simpleDateFormat.format(date)
	}
}
