/*
 * Provides letNotNull overloads for one to ten nullable arguments. Each runs the given function
 * with every argument smart-cast to non-null, but only if none is null; otherwise it returns null
 * without calling the function. Being inline, the function body is copied into the caller, so a
 * return inside the lambda exits the caller.
 */
package app.ui

/**
 * JvmStatic lets Java call these as static methods on NullSafe. Since R may itself be nullable, a
 * null result does not prove that an argument was null.
 */
object NullSafe{
    /**
     * Safe let function operative on 1 value
     */
    @JvmStatic
    inline fun <A: Any, R> letNotNull(a: A?, function : (A)->R): R?{
        // For example, letNotNull("ab") { it.length } returns 2, while a null String argument
        // returns null.
        val r = when(a){
            null -> null
            else -> function(a)
        }
         return r
    }

    /**
     * Safe let function operative on 2 values
     */
    @JvmStatic
    inline fun <A: Any, B: Any, R> letNotNull(a: A?, b: B?, function : (A, B)->R): R?{
        // The && chain checks left to right and stops at the first null, so letNotNull("a", null)
        // returns null and never runs the lambda.
        val r = when{
            a != null && b != null -> function(a, b)
            else -> null
        }
        return r
    }

    /**
     * Safe let function operative on 3 values
     */
    @JvmStatic
    inline fun <A: Any, B: Any, C: Any, R> letNotNull(a: A?, b: B?, c: C?, function : (A, B, C)->R): R?{
        // The parameters are smart-cast inside this branch, which is why function(a, b, c)
        // compiles without !!.
        val r = when{
            a != null && b != null && c!= null -> function(a, b, c)
            else -> null
        }
        return r
    }

    /**
     * Safe let function operative on 4 values
     */
    @JvmStatic
    inline fun <A: Any, B: Any, C: Any,D: Any, R> letNotNull(a: A?, b: B?, c: C?, d: D?, function : (A, B, C, D)->R): R?{
        // For example, letNotNull(1, 2, 3, 4) { a, b, c, d -> a + b + c + d } gives 10.
        val r = when{
            a != null && b != null && c!= null && d!= null -> function(a, b, c, d)
            else -> null
        }
        return r
    }

    /**
     * Safe let function operative on 5 values
     */
    @JvmStatic
    inline fun <A: Any, B: Any, C: Any,D: Any,E: Any, R> letNotNull(a: A?, b: B?, c: C?, d: D?, e: E?, function : (A, B, C, D, E)->R): R?{
        // A single null in any position yields null.
        val r = when{
            a != null && b != null && c!= null && d!= null && e != null -> function(a, b, c, d, e)
            else -> null
        }
        return r
    }

    /**
     * Safe let function operative on 6 values
     */
    @JvmStatic
    inline fun <A: Any, B: Any, C: Any,D: Any,E: Any,F: Any, R> letNotNull(a: A?, b: B?, c: C?, d: D?, e: E?, f : F?, function : (A, B, C, D, E, F)->R): R?{
        val r = when{
            a != null && b != null && c!= null && d!= null && e != null && f != null -> function(a, b, c, d, e, f)
            else -> null
        }
        return r
    }
    /**
     * Safe let function operative on 7 values
     */
    @JvmStatic
    inline fun <A: Any, B: Any, C: Any,D: Any,E: Any,F: Any,G: Any, R> letNotNull(a: A?, b: B?, c: C?, d: D?, e: E?, f : F?,g : G?, function : (A, B, C, D, E, F, G)->R): R?{
        val r = when{
            a != null && b != null && c!= null && d!= null && e != null && f != null && g!= null -> function(a, b, c, d, e, f, g)
            else -> null
        }
        return r
    }
    /**
     * Safe let function operative on 8 values
     */
    @JvmStatic
    inline fun <A: Any, B: Any, C: Any,D: Any,E: Any,F: Any,G: Any,H:Any, R> letNotNull(a: A?, b: B?, c: C?, d: D?, e: E?, f : F?,g : G?, h:H?, function : (A, B, C, D, E, F, G, H)->R): R?{
        val r = when{
            // Type parameters are inferred per argument, so mixed types such as String and Int can
            // be passed together.
            a != null && b != null && c!= null && d!= null && e != null && f != null && g!= null && h != null -> function(a, b, c, d, e, f, g, h)
            else -> null
        }
        return r
    }

    /**
     * Safe let function operative on 9 values
     */
    @JvmStatic
    inline fun <A: Any, B: Any, C: Any,D: Any,E: Any,F: Any,G: Any,H:Any,I:Any, R> letNotNull(a: A?, b: B?, c: C?, d: D?, e: E?, f : F?,g : G?, h:H?, i:I?, function : (A, B, C, D, E, F, G, H, I)->R): R?{
        val r = when{
            a != null && b != null && c!= null && d!= null && e != null && f != null && g!= null && h != null && i != null -> function(a, b, c, d, e, f, g, h, i)
            else -> null
        }
        return r
    }

    /**
     * Safe let function operative on 10 values
     */
    @JvmStatic
    inline fun <A: Any, B: Any, C: Any,D: Any,E: Any,F: Any,G: Any,H:Any,I:Any, J:Any, R> letNotNull(a: A?, b: B?, c: C?, d: D?, e: E?, f : F?,g : G?, h:H?, i:I?, j: J?, function : (A, B, C, D, E, F, G, H, I, J)->R): R?{
        val r = when{
            // Ten values is the largest overload here; more arguments need nested calls.
            a != null && b != null && c!= null && d!= null && e != null && f != null && g!= null && h != null && i != null && j != null -> function(a, b, c, d, e, f, g, h, i, j)
            else -> null
        }
        return r
    }


}
