/*
 * Task callback that reports the mode fixed at construction; afterTask does nothing.
 */
package app.ui

class FixedTaskMode(private val taskMode: Int) : TaskCallback {
  override fun getTaskMode(): Int = taskMode

  override fun afterTask() {}
}
