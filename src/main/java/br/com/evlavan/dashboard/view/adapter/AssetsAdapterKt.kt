/*
 * View type codes and tag slot indexes shared by AssetsAdapter.
 */
@file:JvmName("AssetsAdapterKt")

package br.com.evlavan.dashboard.view.adapter

const val CRYPTO_VIEW_HOLDER_ITEM = 1

const val TOKEN_VIEW_HOLDER_ITEM = 2

const val FIRST_TAG_INDEX = 0

const val SECOND_TAG_INDEX = 1
