package br.com.calretec.heartbeat.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.StringTable;
import br.com.calretec.heartbeat.util.BitmapUtils;

/**
 * {@code OverlayRenderer} draws text and bitmap overlays onto a copy of a {@link Bitmap}
 * and returns the encoded result as a byte array, optionally tagged with EXIF attributes.
 */
public class OverlayRenderer {

    /**
     * Only its cache directory is used, as the location of the temporary file in compressWithExif.
     */
    private Context context;
    private List<Overlay> overlays = new ArrayList<Overlay>();
    private Map<String, String> exifAttributes = new HashMap<String, String>();
    private int textSize;
    private int quality;

    /**
     * Add a new overlay. Returns the created overlay for chaining configuration.
     *
     * @return New {@link Overlay} instance
     */
    public Overlay addOverlay() {
        // Overlays are drawn in the order they were added, so a later overlay paints over an
        // earlier one.
        Overlay o = new Overlay();
        overlays.add(o);
        return o;
    }

    /**
     * Stores a text size value for this renderer.
     *
     * @param size text size
     */
    public void setTextSize(int size) {
        this.textSize = size;
    }

    /**
     * Set the context whose cache directory holds the temporary file used for EXIF tagging (may be null).
     *
     * @param context Android context
     * @return current {@link OverlayRenderer} for chaining
     */
    public OverlayRenderer setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Draw all configured overlays onto a copy of the provided bitmap and return the encoded bytes.
     *
     * @param source Base bitmap. It will NOT be defensively validated; caller must ensure non-null & valid.
     * @return encoded bytes.
     */
    public byte[] renderToBytes(Bitmap source) {
        // Create mutable copy
        Bitmap bmp = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        // Drawing goes onto the new bitmap, so the caller's source bitmap is left unchanged.
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(source, 0, 0, null);
        for (Overlay o : overlays) {
            drawOverlay(canvas, o);
        }
        byte[] data = compressWithExif(bmp);
        // The drawn copy is released here; the caller gets only the encoded bytes.
        bmp.recycle();
        return data;
    }

    /**
     * The color must be a string Color.parseColor accepts, otherwise it throws
     * IllegalArgumentException. Alpha is set after the color, so it replaces any alpha given in
     * the color string.
     */
    private void drawOverlay(Canvas canvas, Overlay o) {
        Paint p = new Paint();
        p.setColor(Color.parseColor(o.getColor()));
        p.setAlpha(o.getAlpha());
        p.setTextSize(o.getTextSize());
        p.setAntiAlias(true);
        p.setUnderlineText(o.isUnderline());

        Point pt = computePosition(canvas, o);
        // Text takes precedence over the bitmap; with no text, the overlay's bitmap must be
        // non-null.
        if (o.getText() != null) {
            canvas.drawText(o.getText(), pt.x, pt.y, p);
        } else {
            canvas.drawBitmap(o.getBitmap(), pt.x, pt.y, p);
        }
    }

    // Positions below 4 sit at mid-height and above 6 near the bottom; 2/5/8 are right-aligned, 3/6/9 centered.
    private Point computePosition(Canvas canvas, Overlay o) {
        // Positions 4 to 6 keep y = 120. Text is drawn from its baseline, while bitmaps are moved
        // up by their height. Example for position 7 on a 1000 px tall canvas with a 200 px tall
        // bitmap: y = 1000 - 100 - 200 = 700.
        Point p = new Point();
        // Vertical
        p.y = 120;
        if (o.getPosition() < 4) {
            p.y = canvas.getHeight() / 2;
            if (o.getText() == null) {
                p.y = p.y - ((o.getBitmap().getHeight()) / 2);
            }
        } else if (o.getPosition() > 6) {
            p.y = canvas.getHeight() - 100;
            if (o.getText() == null) {
                p.y = p.y - ((o.getBitmap().getHeight()));
            }
        }
        // Horizontal
        p.x = 50;
        switch (o.getPosition()) {
            case 2:
            case 5:
            case 8:
                if (o.getText() != null) {
                    // Width is estimated at textSize * 0.28 * 1.9 per character. Example: textSize
                    // 40 and 10 characters give (int)(11.2 * 19) = 212, so x = width - 292.
                    double approx = o.getTextSize() * 0.28;
                    p.x = canvas.getWidth() - ((int) (approx * (o.getText().length() * 1.9)) + 80);
                } else {
                    p.x = canvas.getWidth() - (80 + o.getBitmap().getWidth());
                }
                break;
            case 3:
            case 6:
            case 9:
                if (o.getText() != null) {
                    // Text centering assumes 24 px per character whatever the text size. Example:
                    // width 1080 and 10 characters give x = 540 - 120 = 420.
                    p.x = (canvas.getWidth() / 2) - (o.getText().length() * 12);
                } else {
                    p.x = (canvas.getWidth() / 2) - (o.getBitmap().getWidth() / 2);
                }
                break;
            default:
                break;
        }
        return p;
    }

    private byte[] compressWithExif(Bitmap bitmap) {
        // With EXIF attributes or a context, write a temp file so ExifInterface can tag it
        if (exifAttributes.size() > 0 || context != null) {
            // The current time in the name keeps successive calls from reusing one file.
            String fileName = StringTable.decodeString(48133) + System.currentTimeMillis() + StringTable.decodeString(48134);
            File tempFile = null;
            try {
                tempFile = new File(context.getCacheDir(), fileName);
                tempFile.createNewFile();
                byte[] compressed = BitmapUtils.compressToBytes(bitmap, this.getQuality());
                FileOutputStream fos = new FileOutputStream(tempFile);
                fos.write(compressed);
                fos.flush();
                fos.close();
                ExifInterface exif = new ExifInterface(tempFile.getAbsolutePath());
                for (String key : exifAttributes.keySet()) {
                    exif.setAttribute(key, exifAttributes.get(key));
                }
                exif.saveAttributes();
                FileInputStream fis = new FileInputStream(tempFile);
                // The file is read back after saveAttributes, so its length includes the added
                // EXIF data.
                byte[] data = new byte[(int) tempFile.length()];
                fis.read(data, 0, data.length);
                fis.close();
                // Recycled only once tagging succeeded, so the fallback below can still compress it.
                bitmap.recycle();
                return data;
            } catch (Exception ignored) {
            } finally {
                // The temporary file is removed on every path, success or exception.
                if (tempFile != null && tempFile.exists()) {
                    tempFile.delete();
                }
            }
        }
        // fallback simple compression without EXIF
        return BitmapUtils.compressToBytes(bitmap,this.getQuality());
    }

    public int getQuality() {
		return quality;
	}

	public OverlayRenderer setQuality(int quality) {
		this.quality = quality;
		return this;
	}

	/**
     * XORs two hexadecimal strings and left-pads the upper-case result to at least 16 characters.
     */
	public static String xorHex(String a, String b) {
		// BigInteger throws NumberFormatException on non-hex input. toString(16) drops leading
		// zeros, so the loop prepends the table string until the length reaches 16. Example: "FF"
		// xor "0F" gives "F0" before padding.
		String result = new java.math.BigInteger(b, 16).xor(new java.math.BigInteger(a, 16)).toString(16).toUpperCase();
		while (result.length() < 16) {
			result = StringTable.decodeString(48132) + result;
		}
		return result;
	}

	/**
	 * A repeated key replaces the earlier value. Any entry makes rendering take the temporary-file
	 * path.
	 */
	public OverlayRenderer putExifAttribute(String attr, String value) {
        this.exifAttributes.put(attr, value);
        return this;
    }

    /**
     * Overlay definition builder.
     */
    public class Overlay {
        private int position;
        private String color;
        private int alpha;
        private String text;
        private Bitmap bitmap;
        private int textSize;
        private boolean underline;

        public int getPosition() {
            return position;
        }

        public Overlay setPosition(int position) {
            this.position = position;
            return this;
        }

        public String getColor() {
            return color;
        }

        public Overlay setColor(String color) {
            this.color = color;
            return this;
        }

        public int getAlpha() {
            return alpha;
        }

        public Overlay setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public String getText() {
            return text;
        }

        public Overlay setText(String text) {
            this.text = text;
            return this;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getTextSize() {
            return textSize;
        }

        public Overlay setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public boolean isUnderline() {
            return underline;
        }

        public Overlay setUnderline(boolean underline) {
            this.underline = underline;
            return this;
        }

    }
}
