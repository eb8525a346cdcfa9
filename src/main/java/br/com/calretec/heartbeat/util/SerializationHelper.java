/*
 * Converts objects to and from Base64 text. encode always writes Gson JSON. decode first tries
 * Java object deserialization of the decoded bytes, and on any failure reparses the same bytes as
 * JSON for the requested type. JSON failures in either direction go to the OFDException handler
 * instead of propagating, so decode can yield null and encode a fixed table string. One Gson
 * instance is built in the constructor and reused.
 */
package br.com.calretec.heartbeat.util;

import android.util.Base64;

import br.com.calretec.heartbeat.utils.OFDException;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import app.ui.StringTable;

/**
 * SerializationHelper simplifies the usage of the GSON deserialization,
 * also supporting Java's ObjectInputStream.
 */
public class SerializationHelper {
	private OFDException errorHandler;
	private Gson gson;

	public SerializationHelper(OFDException errorHandler) {
		this.errorHandler = errorHandler;
		gson = new Gson();
	}

	private Object readObjectFromBase64(String base64) throws IOException, ClassNotFoundException {
		// NO_WRAP decoding matches the flag encode uses when writing.
		final byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);

		// Class descriptors are remapped by ClassFilteringObjectInputStream before the stream
		// resolves them.
		final ClassFilteringObjectInputStream ois = new ClassFilteringObjectInputStream(new ByteArrayInputStream(bytes));
		final Object savedGui = ois.readObject();
		ois.close();
		return savedGui;
	}

	private <T> T gsonFromJson(String json, Class<T> type) {
		// gson is always a Gson, so this and gsonToJson always take the GsonInstrumentation
		// branch.
		return !(gson instanceof Gson)
            ? gson.fromJson(json, type)
            : (T) GsonInstrumentation.fromJson(gson, json, type);
	}

	private String gsonToJson(Object o) {
		return !(gson instanceof Gson)
                ? gson.toJson(o)
                : GsonInstrumentation.toJson(gson, o);
	}

	/**
	 * Decodes provided string first trying Java ObjectInputStream
	 * and secondly Gson.
	 */
	public <T> T decode(String base64, Class<T> type) {
		Object obj = null;
		try {
			obj = readObjectFromBase64(base64);
			// A ClassCastException from type.cast is caught as well, so an object of the wrong
			// class also falls back to the JSON path.
			return type.cast(obj);

		} catch (Exception e) {
			try {
				final byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
				// new String(bytes) uses the platform default charset, the same one getBytes()
				// uses in encode.
				obj = gsonFromJson(new String(bytes), type);
			} catch (Exception ex) {
				errorHandler.reportException(ex, StringTable.decodeString(43741));
			}
			// If JSON parsing failed, obj keeps what the first step left. That is null when
			// deserialization threw, which gives a null result after the reported failure.
			return type.cast(obj);
		}
	}

	public String encode(Object o) {
		try {
			final String json = gsonToJson(o);
			return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
		} catch (Exception ex) {
			errorHandler.reportException(ex, StringTable.decodeString(43742));
		}
		return StringTable.decodeString(43743);
	}

	private class ClassFilteringObjectInputStream extends ObjectInputStream {

		public ClassFilteringObjectInputStream(InputStream in) throws IOException {
			super(in);
		}
		@Override
		protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
			// remap matching class names before resolving them locally
			ObjectStreamClass objectStreamClass = super.readClassDescriptor();
			String name = objectStreamClass.getName();
			// A class name containing one table string has it replaced by another and is reloaded
			// from the local class. Other descriptors pass through unchanged, and a missing local
			// class throws ClassNotFoundException.
			if (name.contains(StringTable.decodeString(28212))) {
				name = name.replace(StringTable.decodeString(28212), StringTable.decodeString(28213));
				Class<?> localClass = Class.forName(name);
				return ObjectStreamClass.lookup(localClass);
			} else {
				return objectStreamClass;
			}
		}
	}
}
