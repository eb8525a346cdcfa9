/*
 * Single suspending callback that takes an ActionContext and a token string.
 */
package app.ui

interface SuspendHandler2 {

    suspend fun handle(context: ActionContext, token: String)

}
