package br.com.evlavan.model.bank

/**
 * List Banks Available
 */
data class BanksAvailableData(
        val banks: List<BankAvailable>
)
