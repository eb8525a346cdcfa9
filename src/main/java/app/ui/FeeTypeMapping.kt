package app.ui

import br.com.evlavan.model.user.FeeType

object FeeTypeMapping {

    // Branch index per FeeType ordinal; a constant missing at runtime keeps 0
    @JvmField
    val switchMapping: IntArray = IntArray(FeeType.values().size).also { mapping ->
        try {
            // Values start at 1 so 0 marks an unmapped constant; e.g. CUSTOM's slot holds 3.
            mapping[FeeType.DEFAULT.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[FeeType.PERSONALIZED.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[FeeType.CUSTOM.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
    }
}
