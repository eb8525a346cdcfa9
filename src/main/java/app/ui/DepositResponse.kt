package app.ui

/** The first assets page is the paging response the assets api answers with. */
typealias DepositResponse = PagingResponseDto
