/*
 * Answers reflective calls for a protocol negotiation interface by matching each method on its
 * name, return type and argument count, with the names read from StringTable. It records whether
 * the close method ran and which protocol was chosen. Both are public mutable fields that the
 * caller reads after the proxied calls. A call that matches no rule is invoked again on this
 * handler.
 */
package app.ui

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ProtocolNegotiationProxy(private val protocols: List<String>) : InvocationHandler {
    var closed: Boolean = false
    var selectedProtocol: String? = null

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        // Reflection passes null args for no-argument methods, so the empty array keeps the size
        // checks below uniform.
        val callArgs: Array<Any?> = args ?: arrayOf()

        val methodName: String = method.name
        val returnType: Class<*> = method.returnType
        if (methodName == StringTable.decodeString(40730)) {
            // A boolean-returning method with this name always answers true.
            if (Boolean::class.javaPrimitiveType == returnType) {
                return true
            }
        }

        if (methodName == StringTable.decodeString(40731)) {
            // Only a void method with this name counts as close; it sets the closed flag.
            if (Void.TYPE == returnType) {
                this.closed = true
                return null
            }
        }

        if (methodName == StringTable.decodeString(40732)) {
            // The zero-argument variant returns the supported list as it was given.
            if (callArgs.size == 0) {
                return this.protocols
            }
        }

        if (methodName == StringTable.decodeString(40733) || methodName == StringTable.decodeString(40735)) {
            if (String::class.java == returnType) {
                if (callArgs.size == 1) {
                    val firstArg: Any? = callArgs[0]
                    if (firstArg is List<*>) {
                        // Example: with supported [a, b] and offered [c, b], c is skipped, then b
                        // matches, is stored and is returned.
                        val size: Int = firstArg.size
                        // Pick the first offered protocol that is also supported locally.
                        for (index in 0 until size) {
                            // A null element throws NullPointerException instead of being skipped.
                            val offered: Any = firstArg[index]
                                ?: throw NullPointerException(StringTable.decodeString(40734))
                            val protocol: String = offered as String
                            if (this.protocols.contains(protocol)) {
                                this.selectedProtocol = protocol
                                return protocol
                            }
                        }

                        // No common protocol: fall back to the first supported one.
                        this.selectedProtocol = this.protocols[0]
                        // The fallback reads index 0, so an empty supported list throws
                        // IndexOutOfBoundsException. The chosen value is stored even if the peer
                        // never offered it.
                        return this.selectedProtocol
                    }
                }
            }
        }

        // A one-argument call to either name only records its argument as the selection; an
        // argument that is not a String fails the cast.
        if ((methodName == StringTable.decodeString(40737) || methodName == StringTable.decodeString(40738))
            && callArgs.size == 1
        ) {
            val selected: Any = callArgs[0] ?: throw NullPointerException(StringTable.decodeString(40734))
            this.selectedProtocol = selected as String
            return null
        }

        // Any other method is invoked on this handler, which must declare it; otherwise
        // Method.invoke throws.
        return method.invoke(this, *callArgs)
    }
}
