/*
 * Produces a StringField through the imported create helper. The private constructor blocks
 * outside instantiation.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

class StringFieldCreator private constructor() : NullableCreator<String, StringField> {
  override fun create(value: String?) = create(value) { StringField(it) }
}
