/*
 * Keeps at most one EventLoop per thread in a ThreadLocal and creates it lazily.
 */
package app.ui

internal object ThreadLocalEventLoop {
    private val ref : ThreadLocal<EventLoop?>  = ThreadLocal<EventLoop?>()

    /**
     * On the first call for a thread, creates and stores a loop; later calls on that thread return
     * the same one.
     */
    internal fun getEventLoop(): EventLoop    {
        var eventLoop :   EventLoop? = ref.get()
       return if(eventLoop != null) eventLoop else {
            eventLoop = createEventLoop()
            ref.set(eventLoop)
            eventLoop
        }
    }

    /**
     * Never creates a loop; returns null before the first creation or after a reset.
     */
    internal fun currentOrNull(): EventLoop? {
        return ref.get()
    }

    internal   fun resetEventLoop() {
        ref.set(null)
    }

    internal fun setEventLoop(eventLoop: EventLoop) {
        ref.set(eventLoop)
    }


}
