/*
 * View model that forwards messages to a LogWrapper and reads a FieldWrapper's value.
 */
package app.ui

class ForwardingWriter(
    private val writer: LogWrapper,
    private val provider: FieldWrapper,
) : BaseViewModel(){
    fun write(msg: String) {
        writer.log(msg)
    }

    fun getValue(): String = provider.value
}
