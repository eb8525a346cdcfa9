package app.ui

import br.com.evlavan.domain.entity.user.Price

/**
 * The price side of a currency conversion: the mapper builds it as Price.
 */
typealias FromAmount = Price
