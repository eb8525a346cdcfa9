/*
 * Two-argument function pipeline that chains transformations of its result, either by fusing them
 * into a forward arrow's lambda or by wrapping the pipeline with a Transform. Every call starts
 * the companion's runArrow at depth 0.
 */
package app.ui

public sealed class Function2Pipeline<A, B, C> : Function2<A, B, C> {
  public companion object ArrowOps

  public override fun invoke(a: A, b: B): C = ArrowOps.runArrow(this, a, b, 0)

  /**
   * Example: a forward arrow of arity 3 mapped with f becomes a forward arrow of arity 4 whose
   * lambda invokes this pipeline and then f. At arity 127 it becomes a composed arrow instead, so
   * lambda nesting stops growing.
   */
  public infix fun <X> map(function: (C) -> X): Function2Pipeline<A, B, X> =
    when (this) {
      is ForwardArrow<*, *, *> ->
        when {
          // Fuse the function into a single arrow until the depth limit of 127 is reached
          arity() != 127 -> ForwardArrow({ a, b -> function(invoke(a, b)) }, arity() + 1)
          else -> this@Function2Pipeline.compose(Transform.factory.map(function))
        }

      else -> this@Function2Pipeline.compose(Transform.factory.map(function))
    }

  public infix fun <X> compose(transform: Transform<C, X>): Function2Pipeline<A, B, X> =
    ComposedArrow(this, transform)

  override fun toString(): String = decodeString(28494)
}
