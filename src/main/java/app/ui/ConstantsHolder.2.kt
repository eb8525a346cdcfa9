/*
 * Class with an internal no-argument constructor and an empty companion object.
 */
package app.ui

class ConstantsHolder internal constructor() {
  companion object
}
