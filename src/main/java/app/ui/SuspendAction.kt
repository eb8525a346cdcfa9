/*
 * One suspending perform call whose input and options fall back to default objects when left out.
 */
package app.ui

interface SuspendAction {
  suspend fun perform(
    input: ActionInput = DefaultActionInput,
    options: ActionOptions = DefaultActionOptions
  ): Any?
}
