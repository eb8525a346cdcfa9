/*
 * Carries the texts, success flag, button label and asset name for a withdrawal result screen as a
 * parcelable value.
 */
package br.com.evlavan.staking.feedback.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawFeedbackContent(
    val textPrimary: String,
    val textDescription: String,
    val isSuccess: Boolean,
    val confirmButtonText: String,
    val assetName: String
) : Parcelable
