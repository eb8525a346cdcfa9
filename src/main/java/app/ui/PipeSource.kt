package app.ui

import java.io.IOException
import app.ui.aLm
import app.ui.alr
import app.ui.aqo
import app.ui.axg

internal class PipeSource(
    private val pipe: alr
) : aLm {
    private val timeout = aqo()
    override fun read(sink: axg, byteCount: Long): Long {
        // All reads and waits hold the buffer's lock, which close notifies on.
        synchronized(this.pipe.k()) {
            check(!this.pipe.d()) { acQ.decodeString(47054) }
            if (this.pipe.a()) {
                throw IOException(acQ.decodeString(47053))
            }
            while (true) {
                // With an empty buffer, return -1 once e() is set; otherwise wait and recheck a()
                // after waking.
                if (this.pipe.k().u() == 0L) {
                    if (this.pipe.e()) {
                        return -1
                    }
                    this.timeout.a(this.pipe.k())
                    if (this.pipe.a()) {
                        throw IOException(acQ.decodeString(47052))
                    }
                } else {
                    val readLimit = this.pipe.k().read(sink, byteCount)
                    (this.pipe.k() as java.lang.Object).notifyAll()
                    return readLimit
                }
            }
        }
    }

    override fun close() {
        synchronized(this.pipe.k()) {
            this.pipe.c(true)
            (this.pipe.k() as java.lang.Object).notifyAll()
        }
    }

    override fun d(): aqo {
        return this.timeout
    }
}
