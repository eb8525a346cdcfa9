package app.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import br.com.evlavan.deposit.domain.entity.DepositItem

/**
 * Its views are only available after onCreateView, because the binding is assigned there.
 */
class DepositDetailFragment : BaseScreenFragment() {

    lateinit var binding: DepositDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is assigned first because both bindClickListeners and bindData read its
        // views.
        binding = DepositDetailBinding.inflate(inflater, container, false)
        bindClickListeners()
        bindData()
        analytics.logEvent(StringTable.decodeString(35734))
        return binding.root
    }

    override fun getAnalyticsParams(): Map<String, String> {
        return mapOf(
            StringTable.decodeString(35728) to StringTable.decodeString(35729),
            StringTable.decodeString(35730) to
                    StringTable.decodeString(35731),
        )
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun bindData() {
        binding.apply {
            // A missing argument, or one that is not a DepositItem, gives null here. Every text
            // field then gets null, and the status falls back to DepositStatus.UNKNOWN.
            val depositItem = requireArguments().getDepositItem()

            amountView.text = depositItem?.amount?.let { formatCurrencyDouble(it) }
            fiatView.text = depositItem?.fiat
            typeView.text = depositItem?.transactionType?.text
            statusView.applyStatus((depositItem?.status ?: DepositStatus.UNKNOWN).id)
            dateView.text = dateView.context.getString(ScreenStringIds.date_time_format).format(
                depositItem?.date?.let { formatDate(it, StringTable.decodeString(35724)) },
                depositItem?.date?.let { formatDate(it, StringTable.decodeString(35725)) },
            )
        }
    }

    private fun Bundle.getDepositItem(): DepositItem? {
        // Because of the safe cast, a parcelable of another type yields null instead of throwing.
        // Read under the key DepositListFragment writes it with.
        return getParcelable<Parcelable>(HiddenStrings.decodeString(2680)) as? DepositItem
    }

    companion object {
        init {
            // This runs once, when the class is first initialized.
            StringTable.register(DepositDetailFragment::class.java, 1341)
        }

        @JvmField
        val ARG_DEPOSIT_ITEM: String? = null
    }
}
