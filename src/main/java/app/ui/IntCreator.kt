package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

/**
 * Creates [InlineInt] values from nullable integers.
 */
internal object IntCreator : NullableCreator<Int, InlineInt> {

    /**
     * The lambda only wraps the integer in InlineInt.
     */
    override fun create(value: Int?) = create(this, value) { it.let(::InlineInt) }
}
