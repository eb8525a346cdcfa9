package app.ui

//region File: NamedEmpty.kt
object NamedEmpty : AssetInfo(
    name = StringPool.get(29247)
)
//endregion
