@file:JvmName("EitherFieldCreatorKt")

package br.com.evlavan.corekotlin

import app.ui.CallResult
import app.ui.CallResultFactory
import app.ui.SuccessResult

/**
 * Cria Objeto verificando se nulo ou não
 * @param creator Creator<P, R>
 * @param value P?
 * @param crasher String
 * @param block (P) -> R
 * @return CallResult<Exception, R>
 */
fun <P : Any?, R> create(creator: Creator<P, R>, value: P?, crasher: String, block: (P) -> R): CallResult<Exception, R> {
    // A null value gives an error whose message is crasher. Exceptions thrown by block are not
    // caught here and propagate.
    return if (value == null) CallResultFactory.error(Exception(crasher))
    else CallResultFactory.success(block(value))
}

/**
 * Cria Objeto como Nullable
 * @param creator NullableCreator<P, R>
 * @param value P?
 * @param block (P) -> R
 * @return CallResult<Exception, R>
 */
fun <P, R> create(creator: NullableCreator<P, R>, value: P?, block: (P) -> R): CallResult<Exception, R> {
    // Unlike the overload above, null input is a success holding null, and exceptions from block
    // become an error result.
    return try {
        @Suppress("UNCHECKED_CAST")
        if (value == null) SuccessResult(null as R)
        else CallResultFactory.success(block(value))
    } catch (e: Exception) {
        CallResultFactory.error(e)
    }
}

/** The overload above, called on the creator itself: a null value is a success holding null. */
@JvmName("createOnCreator")
fun <P, R> NullableCreator<P, R>.create(value: P?, block: (P) -> R): CallResult<Exception, R> =
    create(this, value, block)

/** The first overload, called on the creator itself: a null value gives an error whose message is crasher. */
@JvmName("createOnCreator")
fun <P, R> Creator<P, R>.create(value: P?, crasher: String, block: (P) -> R): CallResult<Exception, R> =
    create(this, value, crasher, block)
