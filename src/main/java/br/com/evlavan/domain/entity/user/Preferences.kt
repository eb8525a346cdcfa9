package br.com.evlavan.domain.entity.user

import app.ui.CallResult
import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create
import app.ui.Label
import app.ui.Tag

/**
 * The customer's preferences as the user entity holds them.
 */
data class Preferences(
    val label: Label,
    val tag: Tag,
    val optIn: OptIn,
    val enabled: Enabled,
    val levelInfo: LevelInfo,
    val items: Items
)

data class LevelInfo(val level: Level)

/**
 * Whether the customer opted in; create fails when it is missing.
 */
@JvmInline
value class OptIn private constructor(val value: Boolean) {
    companion object : Creator<Boolean?, OptIn> {
        override fun create(entry: Boolean?): CallResult<Exception, OptIn> =
            create(this, entry, "OptIn is missing") { OptIn(it!!) }
    }
}

/**
 * Whether the preference is enabled; create fails when it is missing.
 */
@JvmInline
value class Enabled private constructor(val value: Boolean) {
    companion object : Creator<Boolean?, Enabled> {
        override fun create(entry: Boolean?): CallResult<Exception, Enabled> =
            create(this, entry, "Enabled is missing") { Enabled(it!!) }
    }
}

/**
 * The customer's level; create fails when it is missing.
 */
@JvmInline
value class Level private constructor(val value: Int) {
    companion object : Creator<Int?, Level> {
        override fun create(entry: Int?): CallResult<Exception, Level> =
            create(this, entry, "Level is missing") { Level(it!!) }
    }
}

/**
 * The items the customer chose; create fails when it is missing.
 */
@JvmInline
value class Items private constructor(val value: List<String>) {
    companion object : Creator<List<String>?, Items> {
        override fun create(entry: List<String>?): CallResult<Exception, Items> =
            create(this, entry, "Items is missing") { Items(it!!) }
    }
}
