/*
 * Singleton function object that does nothing when invoked; CardIcon's default click.
 */
package app.ui

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
