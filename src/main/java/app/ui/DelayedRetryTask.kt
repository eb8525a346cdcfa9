/*
 * A job whose timeout query sends a ping on the target connection, passing end and start, and then
 * returns -1.
 */
package app.ui

public class DelayedRetryTask(
   private val source: String,
  private val cancelable: Boolean,
  private val target: Http2Connection,
  private val end: Int,
  private val  start: Int
  ) : Job(source, cancelable) {

    public override fun getTimeoutMillis(): Long {
        target.writePing(true, end,start)
        return -1L
    }
}
