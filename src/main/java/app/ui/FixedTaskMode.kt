package app.ui

/**
 * Mode is fixed at construction, and afterTask has no effect.
 */
class FixedTaskMode(override val taskMode: Int) : TaskCallback {
  override fun afterTask() {}
}
