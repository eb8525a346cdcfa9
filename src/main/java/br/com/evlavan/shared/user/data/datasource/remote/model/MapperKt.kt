/*
 * Maps remote customer and address models into domain user entities, wrapping each field in a
 * value type built by its create factory. Each mapper runs inside an EitherBuilder block and
 * unwraps every create result with bind, returning an EitherType that carries either the entity or
 * an Exception. The customer mapper calls the address and phone mappers for the nested parts.
 * Address codes arrive as text and go through the file's string-to-int parser first.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model

import br.com.evlavan.domain.entity.user.AccountId
import br.com.evlavan.domain.entity.user.ActiveFlag
import br.com.evlavan.shared.user.data.datasource.remote.model.AddressResponse
import br.com.evlavan.domain.entity.user.City
import br.com.evlavan.domain.entity.user.CityAcronym
import br.com.evlavan.domain.entity.user.CityCode
import br.com.evlavan.domain.entity.user.CityName
import br.com.evlavan.domain.entity.user.Complement
import br.com.evlavan.domain.entity.user.Country
import br.com.evlavan.domain.entity.user.CountryAcronym
import br.com.evlavan.domain.entity.user.CountryCode
import br.com.evlavan.domain.entity.user.CountryName
import app.ui.CurrencyCode
import app.ui.CurrencyConversion
import app.ui.CustomerProfile
import br.com.evlavan.domain.entity.user.District
import app.ui.EitherBuilder
import app.ui.CallResult as EitherType
import br.com.evlavan.domain.entity.user.Email
import br.com.evlavan.domain.entity.user.Enabled
import app.ui.FirstName
import br.com.evlavan.domain.entity.user.FormattedMoney
import app.ui.FormattedNumber
import app.ui.FullName
import br.com.evlavan.domain.entity.user.Items
import app.ui.Label
import app.ui.LastName
import br.com.evlavan.domain.entity.user.Level
import br.com.evlavan.domain.entity.user.LevelInfo
import br.com.evlavan.domain.entity.user.MoneyAmount
import br.com.evlavan.domain.entity.user.MoneySymbol
import app.ui.MoneyValue
import br.com.evlavan.domain.entity.user.OptIn
import app.ui.PersonName
import app.ui.PhoneNumber2
import br.com.evlavan.domain.entity.user.Preferences
import br.com.evlavan.domain.entity.user.Price
import br.com.evlavan.domain.entity.user.Rate
import br.com.evlavan.domain.entity.user.Reference
import app.ui.SocialName
import br.com.evlavan.domain.entity.user.State
import br.com.evlavan.domain.entity.user.StateCode
import br.com.evlavan.domain.entity.user.StateName
import br.com.evlavan.domain.entity.user.Street
import br.com.evlavan.domain.entity.user.StreetNumber
import app.ui.Strings
import app.ui.Tag
import br.com.evlavan.domain.entity.user.TargetCurrency
import br.com.evlavan.domain.entity.user.UserAddressEntity
import app.ui.UserEntity
import br.com.evlavan.domain.entity.user.UserId
import app.ui.ZipCode

/**
 * Groups such as name, balance, conversion and preferences are read with safe calls, so a missing
 * group passes null to every create in that group, and whatever each factory does with null
 * decides the outcome.
 */
suspend fun CustomerProfile.toUserEntity(): EitherType<Exception, UserEntity> = EitherBuilder {
    // Phone and address are optional: when absent, their mapper is never called and null goes into
    // the entity; when present, their result is bound like any other field.
    UserEntity(
        UserId.create(id).bind(),
        AccountId.create(accountId).bind(),
        PersonName(
            FirstName.create(name?.firstName).bind(),
            LastName.create(name?.lastName).bind(),
            FullName.create(name?.fullName).bind(),
            SocialName.create(name?.socialName).bind()
        ),
        phone?.toUserPhoneEntity()?.bind(),
        MoneyValue(
            MoneyAmount.create(balance?.value).bind(),
            FormattedMoney.create(balance?.formatted).bind(),
            MoneySymbol.create(balance?.symbol).bind()
        ),
        Email.create(email).bind(),
        ActiveFlag.create(active).bind(),
        CurrencyConversion(
            CurrencyCode.create(conversion?.code).bind(),
            Price.create(conversion?.price).bind(),
            Rate.create(conversion?.rate).bind(),
            TargetCurrency.create(conversion?.target).bind()
        ),
        address?.toUserAddressEntity()?.bind(),
        Preferences(
            Label.create(preferences?.label).bind(),
            Tag.create(preferences?.tag).bind(),
            OptIn.create(preferences?.optIn).bind(),
            Enabled.create(preferences?.enabled).bind(),
            LevelInfo(Level.create(preferences?.level).bind()),
            Items.create(preferences?.items).bind()
        )
    )
}

/**
 * City, state and country codes are parsed to numbers before create, so an empty or non-numeric
 * code such as "" or "12a" reaches the factory as null instead of throwing.
 */
suspend fun AddressResponse.toUserAddressEntity(): EitherType<Exception, UserAddressEntity> = EitherBuilder {
    UserAddressEntity(
        Street.create(street).bind(),
        StreetNumber.create(number).bind(),
        Complement.create(complement).bind(),
        District.create(district).bind(),
        ZipCode.create(zipCode).bind(),
        City(
            CityCode.create(city?.code?.toIntOrNull()).bind(),
            CityName.create(city?.name).bind(),
            CityAcronym.create(city?.acronym).bind()
        ),
        State(
            StateCode.create(state?.code?.toIntOrNull()).bind(),
            StateName.create(state?.name).bind()
        ),
        Country(
            CountryCode.create(country?.code?.toIntOrNull()).bind(),
            CountryName.create(country?.name).bind(),
            CountryAcronym.create(country?.acronym).bind()
        ),
        Reference.create(reference).bind()
    )
}

suspend fun PhoneNumber2.toUserPhoneEntity(): EitherType<Exception, FormattedNumber> = EitherBuilder {
    // Missing parts fall back to the same default value
    val fallback = Strings.decode(20935)
    // Each part falls back on its own, so a phone with only a number keeps that number and gets
    // the fallback area code; unlike the other mappers, no create or bind validates these values.
    FormattedNumber(areaCode ?: fallback, number ?: fallback)
}

// Empty or non-numeric text maps to null instead of failing
fun String.toIntOrNull(): Int? = if (isEmpty()) null else try {
    // A blank string such as " " is not empty, so it still reaches toInt, throws, and becomes null
    // in the catch; "042" parses to 42.
    toInt()
} catch (e: NumberFormatException) {
    // Only NumberFormatException is caught; a value outside the Int range such as "3000000000"
    // also throws it and so yields null.
    null
}
