package app.ui

/** Whether the price alert banner is to show. */
interface Toggleable3 {
    fun isEnabled(): Boolean
}

class Toggleable3Impl(private val api: UserApi2) : Toggleable3 {
    override fun isEnabled(): Boolean = api.isEvaluated()
}
