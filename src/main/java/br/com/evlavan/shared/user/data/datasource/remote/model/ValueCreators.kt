package br.com.evlavan.shared.user.data.datasource.remote.model

import app.ui.CurrencyCode
import app.ui.Label
import app.ui.Result2
import app.ui.ResultFactory3
import app.ui.Tag
import app.ui.ZipCode

/**
 * create for the app's own value classes that the user mapper builds: each fails when its value is
 * missing.
 */
fun CurrencyCode.Companion.create(value: String?): Result2<Exception, CurrencyCode> =
    if (value == null) ResultFactory3.error(Exception("CurrencyCode is missing")) else ResultFactory3.success(CurrencyCode(value))

fun Label.Companion.create(value: String?): Result2<Exception, Label> =
    if (value == null) ResultFactory3.error(Exception("Label is missing")) else ResultFactory3.success(Label(value))

fun Tag.Companion.create(value: String?): Result2<Exception, Tag> =
    if (value == null) ResultFactory3.error(Exception("Tag is missing")) else ResultFactory3.success(Tag(value))

fun ZipCode.Companion.create(value: String?): Result2<Exception, ZipCode> =
    if (value == null) ResultFactory3.error(Exception("ZipCode is missing")) else ResultFactory3.success(ZipCode(value))
