package app.ui

class ResponseMapper6 : Converter3<ImageUrls, IconAssets>
{
	/**
	 * Passes png then svg by position, so IconAssets' parameter order must match.
	 */
	override fun convert(urls: ImageUrls): IconAssets
		{ return IconAssets(urls.png, urls.svg) }
}
