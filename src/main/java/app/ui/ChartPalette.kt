package app.ui

import br.com.evlavan.data.model.staking.TermData

/** The staking term of a staking item: whether it was accepted, its address and its id. */
typealias ChartPalette = TermData
