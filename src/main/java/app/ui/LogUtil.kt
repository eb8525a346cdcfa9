package app.ui

import java.io.IOException
import java.util.logging.Logger

class LogUtil private constructor() {
    fun getLogger(): Logger = LogSource.getLogger()

    @Throws(IOException::class)
    fun remainingAfter(total: Int, payloadLength: Int, bytesRead: Int): Int {
        var remaining = total
        // Bit 0x8 set means one unit of the total is not counted
        if ((payloadLength and 0x8) != 0) {
            remaining--
        }
        if (bytesRead > remaining) {
            throw IOException("${StringPool.get(44796)}$bytesRead${StringPool.get(44797)}$remaining")
        }
        return remaining - bytesRead
    }
}
