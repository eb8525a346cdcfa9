package app.ui

object Keys2 {
    @JvmField
    val NAME: String? = null

    init {
        acQ.a(Keys2::class.java, 317)
    }
}
