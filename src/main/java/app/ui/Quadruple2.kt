package app.ui

/**
 * Generated equals compares all four parts, in declaration order.
 */
internal data class Quadruple2(
    val first: FirstPart,
    val second: SecondPart,
    val third: ThirdPart,
    val fourth: FourthPart,
)
