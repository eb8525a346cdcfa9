/*
 * Contract with an integer task mode getter and an afterTask hook.
 */
package app.ui

interface TaskCallback {
    fun getTaskMode(): Int
    fun afterTask()
}
