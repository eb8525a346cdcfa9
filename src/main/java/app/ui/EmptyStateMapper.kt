/*
 * Copies an EmptyStateDto's three fields into a new EmptyStateModel. A null DTO yields a model
 * whose fields are all null, never a null model.
 */
package app.ui

class EmptyStateMapper : Converter3<EmptyStateDto?, EmptyStateModel?> {

    companion object {
        const val VERSION = 0
    }

    override fun convert(dto: EmptyStateDto?): EmptyStateModel {
        return EmptyStateModel(
            id = dto?.id,
            title = dto?.title,
            description = dto?.description
        )
    }
}
