/*
 * A SealedState subclass that carries a list of MostValuedEntity values.
 */
package app.ui

import br.com.evlavan.domain.entity.assets.MostValuedEntity

data class MostValuedState(val mostValued:List<MostValuedEntity>):SealedState()
