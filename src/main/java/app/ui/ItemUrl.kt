package app.ui

import java.net.URL

/** A link or icon address of a staking item. */
typealias ItemUrl = URL
