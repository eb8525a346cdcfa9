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
    fun map(req: Call2): CallListener
}
