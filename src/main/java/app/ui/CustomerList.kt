package app.ui

/** Collection of [Customer] */
class CustomerList(val customers: List<Customer>) {
  /**
   * An empty companion lets extensions be declared on CustomerList.Companion.
   */
  companion object
}

/** The invited customers of a referral answer; a missing body is an empty list. */
fun CustomerList.Companion.from(body: CustomerInfoResponse?) = CustomerList(body?.customerInfos.orEmpty())
