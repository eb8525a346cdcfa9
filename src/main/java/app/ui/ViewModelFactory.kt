/*
 * Maps every HttpCall to a new HttpEventLogger built with the stored Logger3.
 */
package app.ui

open class ViewModelFactory(private val dependency: Logger3 = Logger3.DEFAULT) : Mapper {
  override fun map(call: HttpCall): CallListener = HttpEventLogger(dependency)
}
