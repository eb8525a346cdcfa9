/*
 * Records audio into a temporary file in the app cache, using recorder settings from the stored
 * voice config. It then sends the file bytes through a SendVoiceUseCase and reports outcomes
 * through onFinish(action, code). The action values match the *_ACTION constants and the negative
 * codes match the failure constants. The expected order is prepare, startRecord, stopRecord, then
 * sendRecord or sendRecordAsBaseVoice, and release to reuse the instance. Recording also stops by
 * itself when the maximum duration is reached. The parameter map, telemetry presenter and callback
 * are shared with each send use case the class builds. An isRecording flag keeps repeated start or
 * stop calls from reaching the recorder twice.
 */
package br.com.calretec.heartbeat;

import android.content.Context;
import android.media.MediaRecorder;

import br.com.calretec.config.LocalStorage;
import br.com.calretec.config.PrefsStore;
import br.com.calretec.config.StorageFactory;
import br.com.calretec.device.DeviceInfo;
import br.com.calretec.environment.EnvironmentProvider;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.telemetry.TelemetryVoicePresenter;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.heartbeat.voice.SendVoiceUseCase;
import br.com.calretec.heartbeat.voice.VoiceStructure;
import br.com.calretec.http.RetryClient;
import br.com.calretec.identity.AppIdentity;
import br.com.calretec.identity.DeviceIds;
import br.com.calretec.telemetry.VoiceRecorder;
import br.com.calretec.heartbeat.util.Base64Codec;
import br.com.calretec.heartbeat.util.CryptoWrapper;
import br.com.calretec.heartbeat.util.FileUtils;
import br.com.calretec.heartbeat.util.HashUtils;
import br.com.calretec.heartbeat.util.PermissionChecker;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.StringTable;

public class VoiceAuthentication {
	public static final int RECORD_FAILURE = -50;
	public static final int STOP_FAILURE = -48;
	public static final int SEND_FAILURE = -47;
	public static final int RELEASE_FAILURE = -49;
	public static final int START_FAILURE = -46;
	public static final int MAX_AUDIO_TIME_REACHED = -45;

	public static final int SEND_BASE_VOICE_ACTION = 2;
	public static final int SEND_VOICE_ACTION = 1;
	public static final int STOP_RECORD_ACTION = 4;
	public static final int START_RECORD_ACTION = 3;
	public static final int RELEASE_ACTION = 5;

	/**
	 * Used without a null check by every failure path.
	 */
	private VoiceAuthenticationCallback callback;

	private final String VOICE_PREFIX = StringTable.decodeString(20739);
	private VoiceStructure voiceStructure;
	private Context context;
	private MediaRecorder mediaRecorder;
	private File temporaryFile;
	/**
	 * Any recorder error is reported as action 3 with RECORD_FAILURE (-50), whatever the error
	 * codes passed in.
	 */
	private MediaRecorder.OnErrorListener onErrorListener = new MediaRecorder.OnErrorListener() {
		@Override
		public void onError(MediaRecorder mediaRecorder, int extra, int extra2) {
			callback.onFinish(3, -50);
		}
	};
	private MediaRecorder.OnInfoListener onInfoListener = new MediaRecorder.OnInfoListener() {
		@Override
		public void onInfo(MediaRecorder mediaRecorder, int extra, int extra2) {
			// 800: maximum recording duration reached
			if (extra == 800) {
				stopRecord();
				// If stopRecord itself failed, the caller has already received onFinish(4, -48)
				// before this call.
				callback.onFinish(3, -45);
			}
		}
	};

	private TelemetryVoicePresenter telemetryVoicePresenter;
	private OFDException ofdException;
	private HashMap<String, Object> parameters;
	/**
	 * True from a successful start until stop; getAndSet in start and stop makes repeated calls
	 * no-ops.
	 */
	private AtomicBoolean isRecording = new AtomicBoolean();
	private SendVoiceUseCase sendVoiceUseCase;

	static {
		StringTable.register(VoiceAuthentication.class, 309);
	}

	public interface VoiceAuthenticationCallback {
		void onFinish(final int action, final int code);
	}

	public VoiceAuthentication(Context context, VoiceAuthenticationCallback callback) {
		isRecording.set(false);
		this.context = context;
		this.mediaRecorder = new MediaRecorder();
		final LocalStorage storage = StorageFactory.create(context);
		ofdException = new OFDException(storage);
		this.parameters = new HashMap<>();
		telemetryVoicePresenter = new TelemetryVoicePresenter(
				context,
				new VoiceRecorder(),
				new DeviceInfo(context, storage, new MidCryptImpl(), ofdException),
				storage);
		this.callback = callback;
	}

	/**
	 * A new use case is built for each send; it reads the retry count from voiceStructure, so
	 * prepare must have loaded the config first. Without it the resulting exception is caught by
	 * the send methods and reported as -47.
	 */
	private SendVoiceUseCase buildSendVoiceUseCase(final boolean baseVoice) {
		MidCryptImpl crypt = new MidCryptImpl();
		AppIdentity appIdentity = DeviceIds.create(context);
		HashUtils hashUtils = new HashUtils();
		PrefsStore prefsStore = new PrefsStore(context, crypt, appIdentity, hashUtils, ofdException);
		RetryClient retryClient = new RetryClient(voiceStructure.getRetryCount(), telemetryVoicePresenter);

		return new SendVoiceUseCase(
				EnvironmentProvider.getInstance(),
				appIdentity,
				new CryptoWrapper(crypt, new Base64Codec()),
				retryClient, new HashUtils(),
				prefsStore,
				voiceStructure,
				baseVoice,
				this.parameters,
				getAudioBuffer(),
				new Gson(),
				telemetryVoicePresenter,
				callback);
	}

	private boolean hasRecordAudioPermission() {
		return new PermissionChecker(this.context)
				.hasRecordAudioPermission();
	}

	private void prepareFile() throws IOException {
		// The existing file is reused across recordings; a new one is made only when none exists
		// or it was deleted, as release does. The suffix is the current time in milliseconds.
		if (temporaryFile == null || !temporaryFile.exists()) {
			temporaryFile = File.createTempFile(StringTable.decodeString(20740), String.valueOf(System.currentTimeMillis()), this.context.getCacheDir());
		}
	}

	private void sendAudio(final boolean baseVoice) {
		// Telemetry is recorded before the buffer check, so empty sends are logged too.
		telemetryVoicePresenter.recordResult(baseVoice, this.parameters);

		final byte[] contentBuffer = getAudioBuffer();
		if (contentBuffer.length == 0) {
			// An empty buffer means no file, an unreadable file or nothing recorded: action 2 for
			// base voice, 1 otherwise, with SEND_FAILURE.
			this.callback.onFinish(baseVoice ? 2 : 1, -47);
		} else {
			sendVoiceUseCase = buildSendVoiceUseCase(baseVoice);
			sendVoiceUseCase.execute();
		}
	}

	private void start() {
		// Calling startRecord twice, the second getAndSet returns true, so MediaRecorder.start is
		// not called again.
		if (!this.isRecording.getAndSet(true)) {
			this.mediaRecorder.start();
		}
	}

	private void stop() {
		// stop reaches the recorder only if start ran; the flag is already false if stop throws.
		if (this.isRecording.getAndSet(false)) {
			this.mediaRecorder.stop();
		}
	}


	public void addParameter(final String key, String value) {
		// Null values are replaced by a fixed string, so the map never holds null.
		value = value != null ? value : StringTable.decodeString(20741);
		parameters.put(key, value);
	}

	public byte[] getAudioBuffer() {
		byte[] fileBuffer;
		try {
			// Any failure, including a null temporaryFile before prepare, yields an empty array,
			// which sendAudio treats as a send failure.
			fileBuffer = FileUtils.readFileBytes(temporaryFile);
		} catch (final Exception e) {
			fileBuffer = new byte[0];
		}

		return fileBuffer;
	}

	public boolean prepare() {
		try {
			// The config is reloaded on every prepare, so changes to the stored settings apply to
			// the next recording.
			voiceStructure = StorageFactory.create(context).loadConfig().getVoiceConfig();
			telemetryVoicePresenter.endSession();

			if (!voiceStructure.isEnabled()) {
				ofdException.reportMessage(StringTable.decodeString(20742));
				return false;
			}
			if (!hasRecordAudioPermission()) {
				this.ofdException.reportMessage(StringTable.decodeString(20743));
				return false;
			}
			prepareFile();

			// The recorder is reset first because MediaRecorder accepts these setters only in its
			// initial state. Source must be set before format, format before encoder, and the
			// output file before prepare.
			this.mediaRecorder.reset();
			this.mediaRecorder.setAudioSource(voiceStructure.getAntiSpoofScore());
			this.mediaRecorder.setOutputFormat(voiceStructure.getOffset());
			this.mediaRecorder.setAudioEncoder(voiceStructure.getAmplitudeEnergy());
			this.mediaRecorder.setAudioSamplingRate(voiceStructure.getSampleRate());
			this.mediaRecorder.setAudioEncodingBitRate(voiceStructure.getBitRate());
			this.mediaRecorder.setMaxDuration(voiceStructure.getDurationMs());
			this.mediaRecorder.setOutputFile(temporaryFile.getPath());
			this.mediaRecorder.setOnErrorListener(onErrorListener);
			this.mediaRecorder.setOnInfoListener(onInfoListener);

			this.mediaRecorder.prepare();
		} catch (final IOException ioException) {
			this.ofdException.reportException(ioException, StringTable.decodeString(20745));
			return false;
		} catch (final Exception exception) {
			this.ofdException.reportException(exception, StringTable.decodeString(20744));
			return false;
		}

		return true;
	}

	public void release() {
		try {
			// After release the old recorder cannot be reused, so a fresh one is created below.
			// The flag is cleared so the next start reaches it.
			this.mediaRecorder.release();
			if (this.temporaryFile != null) {
				this.temporaryFile.delete();
				this.temporaryFile.deleteOnExit();
			}
			this.mediaRecorder = new MediaRecorder();
			this.isRecording.set(false);
		} catch (final Exception e) {
			this.callback.onFinish(5, -49);
		}
	}

	/**
	 * Action 1 for a normal voice sample; an unexpected exception maps to SEND_FAILURE.
	 */
	public void sendRecord() {
		try {
			sendAudio(false);
		} catch (final Exception e) {
			this.callback.onFinish(1, -47);
		}
	}

	/**
	 * Action 2 marks the recording as the base voice for the use case.
	 */
	public void sendRecordAsBaseVoice() {
		try {
			sendAudio(true);
		} catch (final Exception e) {
			this.callback.onFinish(2, -47);
		}
	}

	public void startRecord() {
		try {
			// An unprepared recorder makes start throw IllegalStateException, reported as action 3
			// with START_FAILURE. Telemetry is marked only when start did not throw.
			start();
			telemetryVoicePresenter.markComplete();
		} catch (final Exception e) {
			this.callback.onFinish(3, -46);
		}
	}

	public void stopRecord() {
		try {
			// MediaRecorder.stop throws when no valid audio was captured; that is reported as
			// action 4 with STOP_FAILURE, and the elapsed time is not recorded.
			stop();
			telemetryVoicePresenter.recordElapsed();
		} catch (final Exception e) {
			this.callback.onFinish(4, -48);
		}
	}

}
