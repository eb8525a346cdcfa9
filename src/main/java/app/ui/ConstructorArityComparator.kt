package app.ui

import java.lang.reflect.Constructor
import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Sort [Constructor] instances in descending order by the number of parameters they accept.
 */
class ConstructorArityComparator<T : Any> : Comparator<Constructor<*>>
{
    /**
     * Arguments are swapped so higher arity sorts first; equal counts compare as zero.
     */
    override fun compare(first: Constructor<*>, second: Constructor<*>) =
        compareValues(second.parameterTypes.size, first.parameterTypes.size)
}
