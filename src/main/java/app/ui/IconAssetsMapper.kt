/*
 * Builds icon assets from the PNG and SVG image URLs.
 */
package app.ui

class IconAssetsMapper : Converter3<ImageUrls, IconAssets>
{
	override fun convert(urls: ImageUrls): IconAssets
		{ return IconAssets(urls.png, urls.svg) }
}
