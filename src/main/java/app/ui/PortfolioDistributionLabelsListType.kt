/*
 * Gson type token that keeps the generic List<PortfolioDistributionLabels> type available at
 * runtime.
 */
package app.ui

import br.com.evlavan.firebase.model.PortfolioDistributionLabels
import com.google.gson.reflect.TypeToken

class PortfolioDistributionLabelsListType :
	TypeToken<List<PortfolioDistributionLabels>>()
