package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.TosResponseModel

/**
 * Converte um [TosResponseModel] remoto em [TermsAcceptance].
 */
interface TosMapper {
    /**
     * Takes a non-null model; null responses must be handled before calling.
     */
    fun map(input: TosResponseModel): TermsAcceptance
}
