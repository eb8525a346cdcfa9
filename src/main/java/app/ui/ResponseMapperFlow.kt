/*
 * Turns each CallResult into a phone state and forwards it: a success yields a PhoneNumber built
 * from the user's contact, a failure yields EmptyValue.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ResponseMapperFlow<T>(private val upstream: FlowCollector<Any?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {

        val o = value as CallResult<*, *>

        val s = when (o) {

            is SuccessResult<*> -> {

                val data = o.data as UserEntity
                val phone = data.contact

                // Takes the part before the separator string and keeps only its digits; null when
                // the contact or its formatted text is absent.
                var knownCode = phone?.formatted?.let {
                    it.split(HiddenStrings.decodeString(52920)).first().filter { c -> c.isDigit() }
                }

                val fallback = HiddenStrings.decodeString(52922)

                if (knownCode == null) {
                    knownCode = fallback
                }

                val phoneNumber = phone?.number ?: fallback

                PhoneNumber(phoneNumber, knownCode.ifEmpty { HiddenStrings.decodeString(52923) })
            }

            is FailedResult<*> -> {
                o.value as Exception
                EmptyValue
            }
        }

        upstream.emit(s)
    }
}
