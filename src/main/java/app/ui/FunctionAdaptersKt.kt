/*
 * Adapts functions with zero to five parameters. Each wrapper builds one MemoizedCache around the
 * given function and returns a lambda of the same type. That lambda packs its arguments into a key
 * object and returns whatever the cache's get yields. The cache is created once per wrap call and
 * captured by the lambda, so all calls to one wrapped function share it, while separate wrap calls
 * get separate tables.
 */
package app.ui

fun <R> wrapFunction0(function: Function0<R>): Function0<R> {
    val table = MemoizedCache<Function0<R>, ByteWrapper<R>, R>(function)
    // With no parameters to pack, every call builds its key from the same constant 0.
    return { table.get(ByteWrapper<R>(0)) }
}

fun <P1, R> wrapFunction1(function: Function1<P1, R>): Function1<P1, R> {
    val table = MemoizedCache<Function1<P1, R>, FunctionApplier<P1, R>, R>(function)
    return { param1 ->  table.get(FunctionApplier<P1, R>(param1))  }
}

fun <P1, P2, R> wrapFunction2(function: Function2<P1, P2, R>): Function2<P1, P2, R> {
    val table = MemoizedCache<Function2<P1, P2, R>, Pair2<P1, P2, R>, R>(function)
    return { param1, param2 -> table.get(Pair2<P1, P2, R>(param1, param2)) }
}

fun <P1, P2, P3, R> wrapFunction3(function: Function3<P1, P2, P3, R>): Function3<P1, P2, P3, R> {
    val table = MemoizedCache<Function3<P1, P2, P3, R>, Triple2<P1, P2, P3, R>, R>(function)
    return { param1, param2, param3 -> table.get(Triple2<P1, P2, P3, R>(param1, param2, param3)) }
}

fun <P1, P2, P3, P4, R> wrapFunction4(function: Function4<P1, P2, P3, P4, R>): Function4<P1, P2, P3, P4, R> {
    val table = MemoizedCache<Function4<P1, P2, P3, P4, R>, Quadruple<P1, P2, P3, P4, R>, R>(function)
    return { param1, param2, param3, param4 ->
         table.get(Quadruple<P1, P2, P3, P4, R>(param1, param2, param3, param4))
    }
}

fun <P1, P2, P3, P4, P5, R> wrapFunction5(function: Function5<P1, P2, P3, P4, P5, R>): Function5<P1, P2, P3, P4, P5, R> {
    val table = MemoizedCache<Function5<P1, P2, P3, P4, P5, R>, Quintuple<P1, P2, P3, P4, P5, R>, R>(function)
    return { param1, param2, param3, param4, param5 ->
         table.get(Quintuple<P1, P2, P3, P4, P5, R>(param1, param2, param3, param4, param5))
    }
}
