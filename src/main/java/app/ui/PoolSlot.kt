/*
 * Job whose getTimeoutMillis decides, under the pool's lock, whether to send another ping and
 * reschedule itself after limit, or stop.
 */
package app.ui

class PoolSlot(name: String, pool: Http2Connection, limit: Long) : Job(name) {
    private val pool: Http2Connection
    val key: String
    val limit: Long

    init {
        key = name
        this.pool = pool
        this.limit = limit
    }

    override fun getTimeoutMillis(): Long {
        var need: Boolean
        synchronized(pool) {
            // With writeBytes 3 and writeWindow 3, need is false: writeWindow becomes 4, a ping is
            // written and limit is returned; with writeBytes 2, -1 is returned.
            need = pool.writeBytes < pool.writeWindow
            if (!need) {
                pool.writeWindow++
            }
        }
        return if (need) {
            pool.pingExecutor = null
            -1
        } else {
            pool.writePing(false, 1, 0)
            limit
        }
    }
}
