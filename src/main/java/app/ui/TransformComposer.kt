/*
 * Runs chains of Transform values without growing the stack. asTransform wraps plain functions,
 * compose rebuilds nested left-hand compositions so they lean right, and applyN walks a chain
 * tail-recursively, handing such compositions to compose and retrying on the result.
 */
package app.ui

class TransformComposer private constructor() {
    /**
     * A function that is already a Transform is returned unchanged; any other function is wrapped
     * in an IndexedFunction with 0 as its second argument.
     */
    fun <L, R> Function1<L, R>.asTransform(): Transform<L, R> = when (this) {
        is Transform<L, R> -> this
        else -> IndexedFunction(this, 0)
    }

    /**
     * Applies [transform] to [arg]. While [depth] is above zero, each result is itself
     * taken as a transform and applied to null.
     */
    @Suppress("UNCHECKED_CAST")
    tailrec fun <B> applyN(
        transform: Transform<Any?, Any?>,
        arg: Any?,
        depth: Int,
    ): B {
        // Every recursive call below is in tail position, so tailrec runs them as a loop and long
        // chains add no stack frames.
        return when (transform) {
            is IndexedFunction<*, *> -> {
                val function = transform as IndexedFunction<Any?, Any?>
                when (depth) {
                    // At depth 0 the function's output is the answer. Otherwise that output must
                    // itself be a Transform, which is applied to null one level shallower, so
                    // depth 1 means two applications.
                    0 -> function.functionValue(arg) as B
                    else -> applyN(
                        function.functionValue(arg) as Transform<Any?, Any?>,
                        null,
                        depth - 1,
                    )
                }
            }

            is Composition3<*, *, *> -> {
                val typeErasedComposition = transform as Composition3<Any?, Any?, Any?>

                // A leading IndexedFunction is applied to arg first, and its output is fed to the
                // second part at the same depth.
                when (val left = typeErasedComposition.first) {
                    is IndexedFunction<*, *> -> applyN(
                        typeErasedComposition.second as Transform<Any?, Any?>,
                        (left as IndexedFunction<Any?, Any?>).functionValue(arg),
                        depth,
                    )

                    is Composition3<*, *, *> -> {
                        // Re-associates the nested composition to the right.
                        val reAssociate = compose(
                            left as Transform<Any?, Any?>,
                            typeErasedComposition.second as Transform<Any?, Any?>,
                        )
                        applyN(reAssociate, arg, depth)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun compose(
        left: Transform<Any?, Any?>,
        right: Transform<Any?, Any?>,
    ): Transform<Any?, Any?> {
        // Example: with left = ((f then g) then h) and right = r, the loop builds h.andThen(r),
        // then g.andThen of that, and stops at f, giving f.andThen(g.andThen(h.andThen(r))).
        var acc: Transform<Any?, Any?> = right
        var candidate: Transform<Any?, Any?> = left
        var hasMatch = true
        while (hasMatch) {
            when (candidate) {
                is Composition3<*, *, *> -> {
                    val next = candidate.first as Transform<Any?, Any?>
                    acc = (candidate.second as Transform<Any?, Any?>).andThen(acc)
                    candidate = next // associate right
                }

                is IndexedFunction<*, *> -> {
                    hasMatch = false
                    acc = (candidate as IndexedFunction<Any?, Any?>).andThen(acc)
                }
            }
        }
        return acc
    }

}
