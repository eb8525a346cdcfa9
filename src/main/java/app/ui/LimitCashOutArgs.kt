/*
 * Packs the inputs of the limit cash-out sheet into a fragment argument bundle and reads them
 * back. Writer and readers share keys decoded from StringTable. Enums are stored as ordinals and
 * amounts as Serializable BigDecimals.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.cashout.view.create.LimitCashOutBottomSheetFragment
import br.com.evlavan.model.kyc.KYCStatus
import java.io.Serializable
import java.math.BigDecimal

object LimitCashOutArgs {
    /**
     * A missing key reads as ordinal 0, so an absent tier becomes the first Tier constant.
     * Reordering the Tier constants changes what the stored ordinals decode to.
     */
    fun getEnumFromBundle(args: Bundle): Tier {
        return Tier.values()[args.getInt(StringTable.decodeString(41864), 0)]
    }

    /**
     * The same ordinal rule applies here: a null status in newInstance leaves the key unset, and
     * it reads back as the first KYCStatus.
     */
    fun getKycStatusFromBundle(args: Bundle): KYCStatus {
        return KYCStatus.values()[args.getInt(StringTable.decodeString(41865), 0)]
    }

    fun getAssetFromBundle(args: Bundle): Serializable? {
        return args.getSerializable(StringTable.decodeString(41866))
    }

    fun getAmountFromBundle(args: Bundle): Serializable? {
        return args.getSerializable(StringTable.decodeString(41868))
    }

    fun getRateConversionFromBundle(args: Bundle): Serializable? {
        return args.getSerializable(StringTable.decodeString(41867))
    }

    fun getTransactionFeeFromBundle(args: Bundle): Boolean {
        return args.getBoolean(StringTable.decodeString(41869))
    }

    fun getDisclaimerFromBundle(args: Bundle): String? {
        return args.getString(StringTable.decodeString(41870))
    }

    @JvmStatic
    fun newInstance(
        limit: Pair<Tier?, KYCStatus?>,
        asset: BigDecimal,
        rateConversion: BigDecimal,
        amount: BigDecimal,
        fee: Boolean,
        disclaimer: String,
    ): LimitCashOutBottomSheetFragment {
        val fragment = LimitCashOutBottomSheetFragment()
        val args = Bundle()
        // Null members of the pair are skipped rather than stored, and the getters above then read
        // them as ordinal 0.
        limit.first?.let { args.putInt(StringTable.decodeString(41864), it.ordinal) }
        limit.second?.let { args.putInt(StringTable.decodeString(41865), it.ordinal) }
        args.putSerializable(StringTable.decodeString(41866), asset)
        args.putSerializable(StringTable.decodeString(41867), rateConversion)
        args.putSerializable(StringTable.decodeString(41868), amount)
        args.putBoolean(StringTable.decodeString(41869), fee)
        args.putString(StringTable.decodeString(41870), disclaimer)
        fragment.arguments = args
        return fragment
    }
}
