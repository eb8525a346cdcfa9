/*
 * Static Gson helpers that create a fresh Gson on each call and go through GsonInstrumentation.
 */
package br.com.calretec.heartbeat.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.ui.StringTable;

public class JsonUtils {
	public static <T> T fromJson(String json, Class<T> type) {
		final Gson gson = new Gson();
		// gson is always a Gson, so the instrumented branch is the one that runs.
		final T result = !(gson instanceof Gson)
				? gson.fromJson(json, type)
				: (T) GsonInstrumentation.fromJson(gson, json, type);
		// A null result is raised as a JsonSyntaxException, so callers never receive null.
		if (result == null) {
			throw new JsonSyntaxException(StringTable.decodeString(43679));
		}
		return result;
	}
	
	public static String toJson(Object o) {
		final Gson gson = new Gson();
		return !(gson instanceof Gson)
				? gson.toJson(o)
				: GsonInstrumentation.toJson(gson, o);
	}
}
