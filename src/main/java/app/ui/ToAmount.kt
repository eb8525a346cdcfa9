package app.ui

import br.com.evlavan.domain.entity.user.Rate

/**
 * The rate side of a currency conversion: the mapper builds it as Rate.
 */
typealias ToAmount = Rate
