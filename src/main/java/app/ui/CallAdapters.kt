package app.ui

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import app.ui.HiddenStrings
import kotlinx.coroutines.Deferred
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Creates call adapters for [Deferred] return types, unwrapping a [Response] type argument when present.
 */
class CallAdapters private constructor() : CallAdapter.Factory() {

	override fun get(
		returnType: Type,
		annotations: Array<out Annotation>,
		retrofit: Retrofit,
	): CallAdapter<*, *>? {
		// Only Deferred return types are handled; returning null lets Retrofit try the next factory.
		when (CallAdapter.Factory.getRawType(returnType)) {
			Deferred::class.java -> {
				var callResponseType: Type
				// A raw Deferred has no type argument to read, so setup fails immediately.
				if (returnType !is ParameterizedType) {
					val responseType = HiddenStrings.decodeString(19234)
					throw IllegalStateException(responseType)
				} else {
					callResponseType = CallAdapter.Factory.getParameterUpperBound(0, returnType)
					return when (CallAdapter.Factory.getRawType(callResponseType)) {
						// For Deferred<Response<T>> the adapter receives T; other arguments are passed
						// on as they are.
						Response::class.java -> {
							if (callResponseType !is ParameterizedType) {
								var responseType2 = HiddenStrings.decodeString(19232)
								throw IllegalStateException(responseType2)
							} else {
								var callResponseType2 = CallAdapter.Factory.getParameterUpperBound(0, callResponseType)
								return DeferredResponseCallAdapter<Any>(callResponseType2)
							}
						}
						else -> DeferredCallAdapter<Any>(callResponseType)
					}
				}
			}
			else -> return null
		}
	}

	companion object factory {
		/**
		 * Convenience factory function.
		 */
		@JvmStatic
		fun create(): CallAdapters = CallAdapters()
	}
}
