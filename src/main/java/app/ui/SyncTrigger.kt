/*
 * Navigation whose trigger only releases the wrapped paged loader.
 */
package app.ui

class SyncTrigger(
    private val handler: PagedLoader
) : Navigation {

    override suspend fun trigger() {
        handler.release()
    }
}
