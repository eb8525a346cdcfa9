/*
 * Singleton BaseLimit that exposes a compile-time VALUE of zero.
 */
package app.ui

object IdleState9 : BaseLimit(){
    const val VALUE: Int = 0
}
