/*
 * Wraps an integer label id; toString places it between two StringTable fragments.
 */
package br.com.evlavan.domain.entity.sessionassets

import app.ui.StringTable

@JvmInline
value class IdLabelEntity(val value: Int) {
    override fun toString(): String {
        return StringTable.get(46359) + value + StringTable.get(46360)
    }
}
