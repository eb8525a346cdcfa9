package br.com.calretec.startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import br.com.calretec.config.LocalStorage;
import br.com.calretec.config.SessionReport;
import br.com.calretec.config.StorageFactory;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.location.AndroidLocationProvider;
import br.com.calretec.location.LocationProvider;
import br.com.calretec.report.Batch;
import br.com.calretec.report.BatchFactory;
import br.com.calretec.report.ReportDispatcher;

import java.io.IOException;

import org.json.JSONException;

import app.ui.StringTable;

/**
 * Starts the heartbeat batch on the first location fix or after the configured delay, whichever
 * comes first.
 */
public class HeartbeatStarter implements ReportDispatcher.DispatchCallback, Batch.BatchListener {
	static {
		StringTable.decodeString(HeartbeatStarter.class, 1186);
	}

	/**
	 * Static, so the once-only guard is shared by all instances. scheduleHeartbeat clears it to
	 * allow a new start.
	 */
	private static boolean started;
	private Context context;

	/**
	 * The location callback and the delayed runnable both land here. The first call starts the
	 * batch and later calls return at once.
	 */
	private synchronized void startHeartbeat(Context context) {
		if (started) {
			return;
		}

		SessionReport params = new SessionReport();
		params.putParam(StringTable.decodeString(33318), StringTable.decodeString(33319));
		params.putParam(StringTable.decodeString(33320), StringTable.decodeString(33321));

		Batch batch = BatchFactory.createBatch(context, params);
		batch.setListener(this);
		batch.start();

		started = true;
	}

	@Override
	public void onSendComplete() {
		String tag = StringTable.decodeString(33322);
		String message = StringTable.decodeString(33323);
		Log.v(tag, message);
	}

	public void scheduleHeartbeat(Context context) {
		this.context = context;

		LocalStorage configStorage = StorageFactory.create(context);
		// If loading the config fails, the error is reported and the delay stays 0, so the delayed
		// start is posted with no wait.
		int interval = 0;

		try {
			interval = configStorage.loadConfig().getStartDelay();
		} catch (IOException | JSONException e) {
			new OFDException(configStorage).reportException(e, StringTable.decodeString(33324));
		}

		started = false;

		LocationProvider locationProvider = new AndroidLocationProvider(context);

		// A posted runnable runs only while its looper is looping. The location request needs a
		// looper on this thread, so one is prepared where there is none.
		Looper looper = Looper.myLooper();
		if (looper == null) {
			Looper.prepare();
			// This thread does not loop, so the delayed start is posted to the main looper.
			looper = Looper.getMainLooper();
		}
		locationProvider.requestLocation(new LocationProvider.LocationCallback() {
			@Override
			public void onLocationReady() {
				startHeartbeat(context);
			}
		});

		new Handler(looper).postDelayed(new Runnable() {
			@Override
			public void run() {
				startHeartbeat(context);
				// Location updates are stopped only on this delayed path.
				locationProvider.stopUpdates();
			}
		}, interval * 1000);
	}

	@Override
	public void onCheckRequested(SessionReport params) {
		ReportDispatcher dispatcher = BatchFactory.createDispatcher(context, params);
		dispatcher.setListener(this);
		dispatcher.start();
	}

	@Override
	public void onSaved() {
		String tag = StringTable.decodeString(33325);
		String message = StringTable.decodeString(33326);
		Log.v(tag, message);
	}
}
