package br.com.evlavan.model.cards

import app.ui.StringTable

/**
 * JvmField makes each of these a plain static field of the file class, which the loader below
 * fills; until then each reads null.
 */
@JvmField val ARG_CARD_ROUTE: String? = null
@JvmField val ROUTE_HOME_CARD: String? = null
@JvmField val ROUTE_ACTIVATE_CARD: String? = null
@JvmField val ROUTE_REQUEST_CARD: String? = null
@JvmField val ROUTE_REQUESTING_CARD: String? = null
@JvmField val ROUTE_ERROR_CARD: String? = null
@JvmField val ROUTE_CARD_INFO: String? = null

// The route constants above are filled in by the string table when this file class is loaded.
private val routeStringsLoaded = StringTable.fillStatics(object {}.javaClass.enclosingClass, 300)
