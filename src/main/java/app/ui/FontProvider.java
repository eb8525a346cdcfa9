/*
 * Resolves Typeface objects from a family name and a style string, caching both the base family
 * and each styled result. getTypeface checks the styled cache first. Otherwise loadTypeface finds
 * the family through the delegate or the assets, and applyStyle derives the bold or italic
 * variant. Asset loading uses the AssetManager from the callback's context, which is only
 * available when the callback is a View.
 */
package app.ui;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontProvider {

    /**
     * One key object is reset on every getTypeface call and used for the cache lookup.
     */
    private final MutablePair<String> key = new MutablePair<>();
    private final Map<MutablePair<String>, Typeface> typefaceCache = new HashMap<>();
    private final Map<String, Typeface> familyCache = new HashMap<>();
    private final AssetManager assetManager;
    private String extension = ".ttf";
    private FontAssetDelegate delegate;

    public FontProvider(Drawable.Callback callback, FontAssetDelegate delegate) {
        this.delegate = delegate;

        if (!(callback instanceof View)) {
            AppLog.logWarning("LottieDrawable must be inside of a view for images to work.");
            // Without a View there is no context, so the asset manager stays null and asset
            // loading is handed a null manager.
            assetManager = null;
            return;
        }

        assetManager = ((View) callback).getContext().getAssets();
    }

    public void setFontAssetDelegate(FontAssetDelegate assetDelegate) {
        this.delegate = assetDelegate;
    }

    public void setDefaultExtension(String extension) {
        this.extension = extension;
    }

    public Typeface getTypeface(String fontFamily, String style) {
        key.set(fontFamily, style);
        Typeface typeface = typefaceCache.get(key);
        if (typeface != null) {
            return typeface;
        }

        Typeface family = loadTypeface(fontFamily);
        typeface = applyStyle(family, style);
        typefaceCache.put(key, typeface);
        return typeface;
    }

    private Typeface loadTypeface(String fontFamily) {
        // Lookup order: the family cache, the delegate's typeface, the asset path the delegate
        // gives, then the default fonts folder; the result is cached by family name.
        Typeface typeface = familyCache.get(fontFamily);
        if (typeface != null) {
            return typeface;
        }
        if (delegate != null) {
            typeface = delegate.getTypeface(fontFamily);
        }
        if (delegate != null && typeface == null) {
            String path = delegate.getFontPath(fontFamily);
            if (path != null) {
                typeface = Typeface.createFromAsset(assetManager, path);
            }
        }
        if (typeface == null) {
            // Example: family "Roboto" with the default extension loads "fonts/Roboto.ttf".
            String path = "fonts/" + fontFamily + extension;
            typeface = Typeface.createFromAsset(assetManager, path);
        }
        familyCache.put(fontFamily, typeface);
        return typeface;
    }

    private Typeface applyStyle(Typeface typeface, String style) {
        // Matching is a case-sensitive substring search, so "Bold Italic" gives BOLD_ITALIC while
        // "bold" gives NORMAL.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        int typefaceStyle = Typeface.NORMAL;
        if (isItalic && isBold) {
            typefaceStyle = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            typefaceStyle = Typeface.ITALIC;
        } else if (isBold) {
            typefaceStyle = Typeface.BOLD;
        }
        // When the base typeface already has the wanted style, it is returned as is and no derived
        // copy is created.
        if (typeface.getStyle() == typefaceStyle) {
            return typeface;
        }
        return Typeface.create(typeface, typefaceStyle);
    }
}
