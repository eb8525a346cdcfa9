/*
 * Forwards each callback result to the data source as its access code.
 */
package app.ui

class SinkWriter(private val sink: LoginDataSource) : ResultCallback {
    override fun onResult(value: String) = sink.setAccessCode(value)
}
