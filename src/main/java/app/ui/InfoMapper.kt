package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.MeubankResponseModel

// Interface to map MeubankResponseModel to MeubankInfo
interface InfoMapper {
    /**
     * The return type is non-null, so every response must map to a MeubankInfo.
     */
    fun convert(input: MeubankResponseModel): MeubankInfo
}
