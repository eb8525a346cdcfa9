package app.ui

internal object Dimensions2 {
    @JvmField
    val LITERAL_FLAG_ONE: Int = 0

    @JvmField
    val FLAGS_2: Int = 0

    @JvmField
    val FLAGS_3: Int = 0

    // The real field values are filled in when the class is initialized
    init {
        ConstantPool.populate(Dimensions2::class.java, 1532)
    }
}
