package app.ui

/** HomeViewModel2's check for the invite-a-friend (mgm) step: on when the flag is and the user has seen the terms. */
class SupportServiceImpl(private val config: FeatureConfig) : Predicate {
    override fun test(input: Boolean?): Boolean = config.features.isMgmEnabled && input == true
}
