/*
 * Parcelable record of a term's id, URL and accepted value, all kept as strings.
 */
package br.com.evlavan.staking.home.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TermDataContent(
    val accepted: String,
    val url: String,
    val id: String
) : Parcelable
