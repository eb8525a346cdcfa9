package app.ui

/**
 * 标志检查程序
 * @property flags FeatureConfig 特征配置
 * @constructor 创建[FlagChecker]
 */
class FlagChecker(private val flags: FeatureConfig) : Toggleable2 {
    /**
     * 是否选中
     * @return Boolean
     */
    override fun isChecked() = flags.isEnabledP
}
