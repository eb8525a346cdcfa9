package app.ui

import br.com.evlavan.core.session.Storage

/**
 * 第一个令牌查看点
 * @property storage Storage 会话键值仓库
 * @constructor 创建[FirstTokenViewedChecker]
 */
class FirstTokenViewedChecker(private val storage: Storage) : Checkable {

    /**
     * 是否启用
     * @return Boolean
     */
    override fun isEnabled() = storage.hasFirstTokenViewed()
}
