/*
 * Combines two StringTo values in three ways: prepend keeps the first head and appends the second
 * value to its tail, while append and plus hand both values to GenericCombiner.
 */
package app.ui

internal object AnnotatedMerger : Semigroup<StringTo<out Any?>> {
    override fun prepend(fa: StringTo<out Any?>, fb: StringTo<out Any?>): StringTo<Any?> = StringTo(fa.head, fa.tail + fb)
    override fun append(fa: StringTo<out Any?>, fb: StringTo<out Any?>): StringTo<Any?> = GenericCombiner.combine(AnnotatedMerger, fa, fb)
    override fun plus(fa: StringTo<out Any?>, fb: StringTo<out Any?>): StringTo<Any?> = GenericCombiner.combineIfPresent(AnnotatedMerger, fa, fb)
}
