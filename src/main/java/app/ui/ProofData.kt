package app.ui

/**
 * Generated equals compares all four parts, in declaration order.
 */
internal data class ProofData(
    val first: FirstPart,
    val second: SecondPart,
    val third: ThirdPart,
    val fourth: FourthPart,
)

/** The parts of a Pix transfer receipt, in order. */
internal typealias FirstPart = TransferDetails
internal typealias SecondPart = AccountDetails
internal typealias ThirdPart = PersonalInfo
internal typealias FourthPart = TransactionId
