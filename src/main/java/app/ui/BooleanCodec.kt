package app.ui

private typealias EncodedBoolean = BoolWrapper2

internal class BooleanCodec private constructor() {

    companion object {

        fun encode(decision: Boolean?): Result3<String, EncodedBoolean> {
            // A null decision is encoded as false, so encode always takes the secondary branch.
            val newValue = decision ?: false
            return CallResultFactory.secondary(secondaryValue = EncodedBoolean.box(newValue))
        }

    }

}
