/*
 * Declares the category id that PortfolioData and CategoryData treat as fiat.
 */
@file:JvmName("CategoryDataKt")

package br.com.evlavan.model.portfolio

const val FIAT_ID = 1
