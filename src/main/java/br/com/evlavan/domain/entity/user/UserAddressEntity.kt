package br.com.evlavan.domain.entity.user

import app.ui.CallResult
import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create
import app.ui.ZipCode

/**
 * The customer's address; complement and reference are often absent.
 */
data class UserAddressEntity(
    val street: Street,
    val number: StreetNumber,
    val complement: Complement?,
    val district: District,
    val zipCode: ZipCode,
    val city: City,
    val state: State,
    val country: Country,
    val reference: Reference?
)

data class City(val code: CityCode, val name: CityName, val acronym: CityAcronym)

data class State(val code: StateCode, val name: StateName)

data class Country(val code: CountryCode, val name: CountryName, val acronym: CountryAcronym)

/**
 * The street of the address; create fails when it is missing.
 */
@JvmInline
value class Street private constructor(val value: String) {
    companion object : Creator<String?, Street> {
        override fun create(entry: String?): CallResult<Exception, Street> =
            create(this, entry, "Street is missing") { Street(it!!) }
    }
}

/**
 * The number of the address; create fails when it is missing.
 */
@JvmInline
value class StreetNumber private constructor(val value: String) {
    companion object : Creator<String?, StreetNumber> {
        override fun create(entry: String?): CallResult<Exception, StreetNumber> =
            create(this, entry, "StreetNumber is missing") { StreetNumber(it!!) }
    }
}

/**
 * The complement of the address, such as a flat; create keeps a missing one as null.
 */
@JvmInline
value class Complement private constructor(val value: String) {
    companion object : NullableCreator<String?, Complement?> {
        override fun create(entry: String?): CallResult<Exception, Complement?> =
            create(this, entry) { Complement(it!!) }
    }
}

/**
 * The district of the address; create fails when it is missing.
 */
@JvmInline
value class District private constructor(val value: String) {
    companion object : Creator<String?, District> {
        override fun create(entry: String?): CallResult<Exception, District> =
            create(this, entry, "District is missing") { District(it!!) }
    }
}

/**
 * A landmark near the address; create keeps a missing one as null.
 */
@JvmInline
value class Reference private constructor(val value: String) {
    companion object : NullableCreator<String?, Reference?> {
        override fun create(entry: String?): CallResult<Exception, Reference?> =
            create(this, entry) { Reference(it!!) }
    }
}

/**
 * The city's code; create fails when it is missing.
 */
@JvmInline
value class CityCode private constructor(val value: Int) {
    companion object : Creator<Int?, CityCode> {
        override fun create(entry: Int?): CallResult<Exception, CityCode> =
            create(this, entry, "CityCode is missing") { CityCode(it!!) }
    }
}

/**
 * The city's name; create fails when it is missing.
 */
@JvmInline
value class CityName private constructor(val value: String) {
    companion object : Creator<String?, CityName> {
        override fun create(entry: String?): CallResult<Exception, CityName> =
            create(this, entry, "CityName is missing") { CityName(it!!) }
    }
}

/**
 * The city's acronym; create fails when it is missing.
 */
@JvmInline
value class CityAcronym private constructor(val value: String) {
    companion object : Creator<String?, CityAcronym> {
        override fun create(entry: String?): CallResult<Exception, CityAcronym> =
            create(this, entry, "CityAcronym is missing") { CityAcronym(it!!) }
    }
}

/**
 * The state's code; create fails when it is missing.
 */
@JvmInline
value class StateCode private constructor(val value: Int) {
    companion object : Creator<Int?, StateCode> {
        override fun create(entry: Int?): CallResult<Exception, StateCode> =
            create(this, entry, "StateCode is missing") { StateCode(it!!) }
    }
}

/**
 * The state's name; create fails when it is missing.
 */
@JvmInline
value class StateName private constructor(val value: String) {
    companion object : Creator<String?, StateName> {
        override fun create(entry: String?): CallResult<Exception, StateName> =
            create(this, entry, "StateName is missing") { StateName(it!!) }
    }
}

/**
 * The country's code; create fails when it is missing.
 */
@JvmInline
value class CountryCode private constructor(val value: Int) {
    companion object : Creator<Int?, CountryCode> {
        override fun create(entry: Int?): CallResult<Exception, CountryCode> =
            create(this, entry, "CountryCode is missing") { CountryCode(it!!) }
    }
}

/**
 * The country's name; create fails when it is missing.
 */
@JvmInline
value class CountryName private constructor(val value: String) {
    companion object : Creator<String?, CountryName> {
        override fun create(entry: String?): CallResult<Exception, CountryName> =
            create(this, entry, "CountryName is missing") { CountryName(it!!) }
    }
}

/**
 * The country's acronym; create fails when it is missing.
 */
@JvmInline
value class CountryAcronym private constructor(val value: String) {
    companion object : Creator<String?, CountryAcronym> {
        override fun create(entry: String?): CallResult<Exception, CountryAcronym> =
            create(this, entry, "CountryAcronym is missing") { CountryAcronym(it!!) }
    }
}
