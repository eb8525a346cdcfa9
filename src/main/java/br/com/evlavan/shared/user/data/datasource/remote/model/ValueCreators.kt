/*
 * Wraps a raw string in one of four value classes inside a CallResult. A null input becomes an
 * error whose message names the type. Any other value, an empty string included, becomes a success
 * holding the value unchanged.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model

import app.ui.CurrencyCode
import app.ui.Label
import app.ui.CallResult
import app.ui.CallResultFactory
import app.ui.Tag
import app.ui.ZipCode

/**
 * create for the app's own value classes that the user mapper builds: each fails when its value is
 * missing.
 */
fun CurrencyCode.Companion.create(value: String?): CallResult<Exception, CurrencyCode> =
    if (value == null) CallResultFactory.error(Exception("CurrencyCode is missing")) else CallResultFactory.success(CurrencyCode(value))

/**
 * Only null fails here; "" gives a Label with empty text.
 */
fun Label.Companion.create(value: String?): CallResult<Exception, Label> =
    if (value == null) CallResultFactory.error(Exception("Label is missing")) else CallResultFactory.success(Label(value))

fun Tag.Companion.create(value: String?): CallResult<Exception, Tag> =
    if (value == null) CallResultFactory.error(Exception("Tag is missing")) else CallResultFactory.success(Tag(value))

fun ZipCode.Companion.create(value: String?): CallResult<Exception, ZipCode> =
    if (value == null) CallResultFactory.error(Exception("ZipCode is missing")) else CallResultFactory.success(ZipCode(value))
