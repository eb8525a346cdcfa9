package app.ui

/** Body of the two-step request: the phone number that receives the code. */
data class ReconBody(val phone: String)
