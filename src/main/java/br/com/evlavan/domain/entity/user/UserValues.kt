package br.com.evlavan.domain.entity.user

import app.ui.CallResult
import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create
import java.math.BigDecimal

/**
 * The customer's id; create fails when it is missing.
 */
@JvmInline
value class UserId private constructor(val value: String) {
    companion object : Creator<String?, UserId> {
        override fun create(entry: String?): CallResult<Exception, UserId> =
            create(this, entry, "UserId is missing") { UserId(it!!) }
    }
}

/**
 * The id of the customer's account; create fails when it is missing.
 */
@JvmInline
value class AccountId private constructor(val value: String) {
    companion object : Creator<String?, AccountId> {
        override fun create(entry: String?): CallResult<Exception, AccountId> =
            create(this, entry, "AccountId is missing") { AccountId(it!!) }
    }
}

/**
 * The customer's e-mail address; create fails when it is missing.
 */
@JvmInline
value class Email private constructor(val value: String) {
    companion object : Creator<String?, Email> {
        override fun create(entry: String?): CallResult<Exception, Email> =
            create(this, entry, "Email is missing") { Email(it!!) }
    }
}

/**
 * Whether the customer's account is active; create fails when it is missing.
 */
@JvmInline
value class ActiveFlag private constructor(val value: Boolean) {
    companion object : Creator<Boolean?, ActiveFlag> {
        override fun create(entry: Boolean?): CallResult<Exception, ActiveFlag> =
            create(this, entry, "ActiveFlag is missing") { ActiveFlag(it!!) }
    }
}

/**
 * The amount of the customer's balance; create fails when it is missing.
 */
@JvmInline
value class MoneyAmount private constructor(val value: BigDecimal) {
    companion object : Creator<BigDecimal?, MoneyAmount> {
        override fun create(entry: BigDecimal?): CallResult<Exception, MoneyAmount> =
            create(this, entry, "MoneyAmount is missing") { MoneyAmount(it!!) }
    }
}

/**
 * The balance as the screens show it; create fails when it is missing.
 */
@JvmInline
value class FormattedMoney private constructor(val value: String) {
    companion object : Creator<String?, FormattedMoney> {
        override fun create(entry: String?): CallResult<Exception, FormattedMoney> =
            create(this, entry, "FormattedMoney is missing") { FormattedMoney(it!!) }
    }
}

/**
 * The symbol of the balance's currency; create fails when it is missing.
 */
@JvmInline
value class MoneySymbol private constructor(val value: String) {
    companion object : Creator<String?, MoneySymbol> {
        override fun create(entry: String?): CallResult<Exception, MoneySymbol> =
            create(this, entry, "MoneySymbol is missing") { MoneySymbol(it!!) }
    }
}

/**
 * The price of the conversion currency; create fails when it is missing.
 */
@JvmInline
value class Price private constructor(val value: String) {
    companion object : Creator<String?, Price> {
        override fun create(entry: String?): CallResult<Exception, Price> =
            create(this, entry, "Price is missing") { Price(it!!) }
    }
}

/**
 * The rate of the conversion; create fails when it is missing.
 */
@JvmInline
value class Rate private constructor(val value: String) {
    companion object : Creator<String?, Rate> {
        override fun create(entry: String?): CallResult<Exception, Rate> =
            create(this, entry, "Rate is missing") { Rate(it!!) }
    }
}

/**
 * The currency the balance is converted to; create fails when it is missing.
 */
@JvmInline
value class TargetCurrency private constructor(val value: String) {
    companion object : Creator<String?, TargetCurrency> {
        override fun create(entry: String?): CallResult<Exception, TargetCurrency> =
            create(this, entry, "TargetCurrency is missing") { TargetCurrency(it!!) }
    }
}
