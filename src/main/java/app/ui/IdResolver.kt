/*
 * Maps a name to an integer identifier through a single resolve call.
 */
package app.ui

interface IdResolver {
    fun resolve(name: String): Int
}
