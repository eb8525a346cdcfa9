package app.ui

/**
 * 转换器
 *
 */
interface Mapper {
    /**
     * Map
     *
     * @param req Request
     */
    fun map(req: HttpCall): CallListener
}
