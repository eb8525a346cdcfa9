package br.com.calretec.heartbeat.util;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class BitmapUtils {
	
	/**
	 * Rotates the bitmap by the specified angle in degrees.
	 * Does not clear the source bitmap from memory; the intermediate rotated bitmap is recycled.
	 * @param bitmap to rotate
	 * @param degrees to rotate
	 * @return the rotated bitmap
	 */
	public static Bitmap rotate(final Bitmap bitmap, float degrees) {
		
		if (degrees == 0) return bitmap;

		final Matrix matrix = new Matrix();
		matrix.postRotate(degrees);

		final Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		
		// Re-encode as JPEG so the intermediate rotated bitmap can be recycled
		final byte[] bytes = compressToBytes(rotated, 100);
		rotated.recycle();
		
		// Decode the bytes into a new bitmap
		return decodeBytes(bytes);
	}
	
	/**
	 * Scales the bitmap by the specified size.
	 * Does not clear the source bitmap from memory.
	 * @param bitmap to scale
	 * @param newWidth to resize to
	 * @param newHeight to resize to
	 * @return the resized bitmap
	 */
	public static Bitmap scale(Bitmap bitmap, int newWidth, int newHeight) {
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();
		
	    final Matrix matrix = new Matrix();
	    matrix.postScale((float)newWidth / width, (float)newHeight / height);
		
	    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
	}

	/** 
	 * Convert an NV21 bytebuffer into a Bitmap. It also rotates the image the specified angle.
	 * If no rotation is needed pass 0
	 */
	public static Bitmap yuvToBitmap(final ByteBuffer nv21, int width, int height, int angle, int cropPercentage) {
		nv21.rewind();

		final byte[] input = new byte[nv21.limit()];
		nv21.get(input, 0, input.length);

		try {
			// First convert an NV21 image buffer into a JPEG byte array
			final YuvImage image = new YuvImage(input, ImageFormat.NV21, width, height, null);
			final ByteArrayOutputStream os = new ByteArrayOutputStream();
			image.compressToJpeg(new Rect(0, 0, width, height), cropPercentage, os);
			final byte[] output = os.toByteArray();
		    
			// Then parse the JPEG byte array into a Bitmap object
			Bitmap bmp = BitmapFactoryInstrumentation.decodeByteArray(output, 0, os.size());
			os.close();
			
			// Optionally rotate the image if desired
			if (angle != 0) bmp = rotate(bmp, (float)angle);
			
			return bmp;
		    
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Decodes byte[] JPEG into a Bitmap image.
	 * @param bytes array of bytes in JPEG format
	 * @return the decoded bitmap
	 */
	public static Bitmap decodeBytes(byte[] bytes) {
		return BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
	}
	
	/**
	 * Compresses bitmap into Jpeg byte array with requested percent of quality.
	 * @param bitmap to compress
	 * @param cropPercentage 0-100 jpeg quality
	 * @return the resulting bytes in Jpeg format
	 */
	public static byte[] compressToBytes(Bitmap bitmap, int cropPercentage) {
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, cropPercentage, bos);
		return bos.toByteArray();
	}
	
	/**
	 * Crop the bitmap by the provided percent on all sides.
	 */
	public static Bitmap crop(Bitmap bitmap, int cropPercentage) {
		try {
	        // Make sure the crop percentage is between 0 and 100 (non-inclusive)
			if (cropPercentage <= 0 || cropPercentage >= 100) {
				return bitmap;
			}
	        
			// Calculate the dx and dy
			int dx = (int) (bitmap.getWidth() / 2.0 * (cropPercentage / 100.0));
			int dy = (int) (bitmap.getHeight() / 2.0 * (cropPercentage / 100.0));

			// Extract the bitmap data
			bitmap = Bitmap.createBitmap(bitmap, dx, dy,
					bitmap.getWidth() - (2 * dx), bitmap.getHeight() - (2 * dy));
			
		} catch (Exception e) {
			// Fail quietly
		}
		return bitmap;
	}

	/**
	 * Scale bitmap to a new width and returns a scaled bitmap respecting original proportions.
	 * @param bitmap to scale
	 * @param newWidth to resize to
	 * @return resized bitmap with given width
	 */
	public static Bitmap scaleToWidth(Bitmap bitmap, int newWidth) {
		try {
			final int width = bitmap.getWidth();
			final int height = bitmap.getHeight();
		    final float bitmapRatio = (float) width / (float) newWidth;
		    final float newHeight = height / bitmapRatio;
		    return scale(bitmap, newWidth, (int)newHeight);
		} catch (Exception e) {
			return null;
		}
	}
}
