/*
 * Turns a possibly null string into a TextValue3 through the shared create helper, returning a
 * CallResult.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

/** Creator for [TextValue3] */
class ZwCreator private constructor() : NullableCreator<String, TextValue3> {
  override fun create(text: String?): CallResult<Exception, TextValue3> {
    return create(this@ZwCreator, text) { TextValue3(it) }
  }
}
