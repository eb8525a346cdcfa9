/*
 * Immutable address values tied to a zip code, each defaulting to one shared StringTable entry.
 */
package br.com.evlavan.model.signup.renew

import app.ui.StringTable

data class ZipCodePresentation (
    val zipCode: String = StringTable.get(46547),
    val state: String = StringTable.get(46547),
    val city: String = StringTable.get(46547),
    val neighborhood: String = StringTable.get(46547),
    val street:String = StringTable.get(46547)
)
