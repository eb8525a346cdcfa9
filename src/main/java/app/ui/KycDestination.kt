package app.ui

/** Destinations of the KYC graph (kyc_graph) that its screens navigate to. */
object KycDestination {
    const val NEXT_STEP = R.id.selfieInfoFragment
}
