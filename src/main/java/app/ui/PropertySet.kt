/*
 * Holds keyed property overrides split into nine typed lists and pushes them onto a Layer. The
 * secondary constructor sorts a mixed list by each value's runtime type, and a value matching none
 * of the nine types lands in no list and is never applied. applyTo passes each entry's callback
 * converted by toAnimatedValue, while applyToDefault passes null in its place. Both walk the lists
 * in the same fixed type order.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.PointF
import android.graphics.Typeface

/**
 * Each list must hold only entries whose value has that list's type. The primary constructor
 * relies on its caller for this, while the secondary constructor gets it from the is-checks in its
 * filters.
 */
class PropertySet(
    private val intProperties: List<@JvmSuppressWildcards KeyedValue<Int>>,
    private val

    pointFProperties: List<@JvmSuppressWildcards KeyedValue<PointF>>,
    private val

    floatProperties: List<@JvmSuppressWildcards KeyedValue<Float>>,
    private val scaleProperties: List<@JvmSuppressWildcards KeyedValue<Dimensions>>,
    private val colorFilterProperties: List<@JvmSuppressWildcards KeyedValue<ColorFilter>>,
    private val intArrayProperties: List<@JvmSuppressWildcards KeyedValue<Array<Any?>>>,
    private val typefaceProperties: List<@JvmSuppressWildcards KeyedValue<Typeface>>,
    private val bitmapProperties: List<@JvmSuppressWildcards KeyedValue<Bitmap>>,
    private val charSequenceProperties: List<@JvmSuppressWildcards KeyedValue<CharSequence>>
) {
    // Sorts the properties into the typed lists by the runtime type of their value.
    @Suppress("UNCHECKED_CAST")
    constructor(properties: List<KeyedValue<*>>) : this(
        intProperties = properties.filter { it.value is Int } as List<KeyedValue<Int>>,
        pointFProperties = properties.filter { it.value is PointF } as List<KeyedValue<PointF>>,
        floatProperties = properties.filter { it.value is Float } as List<KeyedValue<Float>>,
        scaleProperties = properties.filter { it.value is Dimensions } as List<KeyedValue<Dimensions>>,
        colorFilterProperties = properties.filter { it.value is ColorFilter } as List<KeyedValue<ColorFilter>>,
        intArrayProperties = properties.filter { it.value is Array<*> } as List<KeyedValue<Array<Any?>>>,
        typefaceProperties = properties.filter { it.value is Typeface } as List<KeyedValue<Typeface>>,
        bitmapProperties = properties.filter { it.value is Bitmap } as List<KeyedValue<Bitmap>>,
        charSequenceProperties = properties.filter { it.value is CharSequence } as List<KeyedValue<CharSequence>>
    )

    /**
     * Applies every entry with its converted callback. Entries are grouped by type rather than
     * kept in input order, so for an input of a Float entry followed by an Int entry, the Int one
     * is set first.
     */
    fun applyTo(drawable: Layer) {
        intProperties.forEach { drawable.setPropertyCallback(it.key, it.value, it.callback.toAnimatedValue()) }
        pointFProperties.forEach { drawable.setPropertyCallback(it.key, it.value, it.callback.toAnimatedValue()) }
        floatProperties.forEach { drawable.setPropertyCallback(it.key, it.value, it.callback.toAnimatedValue()) }
        scaleProperties.forEach { drawable.setPropertyCallback(it.key, it.value, it.callback.toAnimatedValue()) }
        colorFilterProperties.forEach { drawable.setPropertyCallback(it.key, it.value, it.callback.toAnimatedValue()) }
        // This list is filled by the Array<*> check, which matches any object array whatever its
        // element type, so a primitive IntArray does not match and is dropped.
        intArrayProperties.forEach { drawable.setPropertyCallback(it.key, it.value, it.callback.toAnimatedValue()) }
        typefaceProperties.forEach { drawable.setPropertyCallback(it.key, it.value, it.callback.toAnimatedValue()) }
        bitmapProperties.forEach { drawable.setPropertyCallback(it.key, it.value, it.callback.toAnimatedValue()) }
        charSequenceProperties.forEach { drawable.setPropertyCallback(it.key, it.value, it.callback.toAnimatedValue()) }
    }

    /**
     * Uses the same walk and order as applyTo, but each entry is registered with a null callback
     * in place of the converted one, so toAnimatedValue is never called.
     */
    fun applyToDefault(drawable: Layer) {
        intProperties.forEach { drawable.setPropertyCallback(it.key, it.value, null) }
        pointFProperties.forEach { drawable.setPropertyCallback(it.key, it.value, null) }
        floatProperties.forEach { drawable.setPropertyCallback(it.key, it.value, null) }
        scaleProperties.forEach { drawable.setPropertyCallback(it.key, it.value, null) }
        colorFilterProperties.forEach { drawable.setPropertyCallback(it.key, it.value, null) }
        intArrayProperties.forEach { drawable.setPropertyCallback(it.key, it.value, null) }
        typefaceProperties.forEach { drawable.setPropertyCallback(it.key, it.value, null) }
        bitmapProperties.forEach { drawable.setPropertyCallback(it.key, it.value, null) }
        charSequenceProperties.forEach { drawable.setPropertyCallback(it.key, it.value, null) }
    }
}
