/*
 * Shorthand builders for dependency qualifiers. Three reified helpers wrap the type in a
 * ClassQualifier, three wrap a name in a StringQualifier, and three key by an enum value.
 */
package app.ui

import java.util.Locale
import org.koin.core.qualifier.StringQualifier

inline fun <reified  T> typeQualifier(): ClassQualifier = ClassQualifier(T::class)
inline fun <reified  T> classQualifier(): ClassQualifier = ClassQualifier(T::class)
inline fun <reified  T> typeKey(): ClassQualifier = ClassQualifier(T::class)

fun named(name : String) = StringQualifier(name)
fun namedKey(name : String) = StringQualifier(name)
fun stringQualifier(name : String) = StringQualifier(name)
/**
 * Uses the constant's toString() lowercased with the default locale, so a value printing as ACTIVE
 * becomes "active".
 */
fun <E : Enum<E>> enumNamed(value : Enum<E>): Named { return  TextValue4(value.toString().lowercase(Locale.getDefault()))}
fun <E : Enum<E>> enumKey(value : Enum<E>) = enumNamed(value)
fun <E : Enum<E>> enumQualifier(value : Enum<E>) = enumNamed(value)
