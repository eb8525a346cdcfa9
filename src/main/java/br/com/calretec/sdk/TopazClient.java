/*
 * Static entry points, each of which builds its own collaborators from a context and delegates one
 * job. The jobs are making a token, producing device info for a requested type, reading an
 * encrypted value, starting the heartbeat, fetching the current location, logging, and checking
 * accessibility. The only state kept between calls is sProcessing, which lets one location fetch
 * run at a time per process. start runs in sequence: it sends the heartbeat, uploads the pin check
 * report, runs the antipharming check, then starts the app scan.
 */
package br.com.calretec.sdk;

import android.content.Context;

import br.com.calretec.heartbeat.Antipharming;
import br.com.calretec.heartbeat.CurrentLocationCallback;
import br.com.calretec.heartbeat.StartCallback;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.config.LocalStorage;
import br.com.calretec.config.PrefsStore;
import br.com.calretec.config.SdkConfig;
import br.com.calretec.config.StorageFactory;
import br.com.calretec.device.AppInfo;
import br.com.calretec.device.DeviceInfo;
import br.com.calretec.device.SuBinaryDetector;
import br.com.calretec.device.SuFileDetector;
import br.com.calretec.deviceinfo.DeviceInfoProvider;
import br.com.calretec.scheduler.HeartbeatSender;
import br.com.calretec.cellinfo.CellInfoCollector;
import br.com.calretec.location.AndroidLocationProvider;
import br.com.calretec.heartbeat.util.Base64Codec;
import br.com.calretec.heartbeat.util.CryptoWrapper;
import br.com.calretec.heartbeat.util.DefaultIdProvider;
import br.com.calretec.heartbeat.util.HashUtils;
import br.com.calretec.token.TokenGenerator;
import br.com.calretec.pinning.CertPinChecker;
import br.com.calretec.pinning.EntryParser;
import br.com.calretec.pinning.PinCheckTask;
import br.com.calretec.pinning.ReportUploader;
import br.com.calretec.pinning.ResultSerializer;
import br.com.calretec.environment.EnvironmentProvider;
import br.com.calretec.environment.TaskContext;
import br.com.calretec.currentlocation.ErrorCode;
import br.com.calretec.currentlocation.LocationFetcher;
import br.com.calretec.currentlocation.LocationTask;
import br.com.calretec.currentlocation.RequestBuilder2;
import br.com.calretec.identity.AppIdentity;
import br.com.calretec.identity.DeviceIds;
import br.com.calretec.identity.ValueReader;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class TopazClient {

    /**
     * Set while a location fetch is pending and cleared by whichever result callback fires. It is
     * shared by every caller in the process.
     */
    private static final AtomicBoolean sProcessing = new AtomicBoolean(false);

    /**
     * Each call builds a new token generator over the crypto implementation, a Base64 codec, local
     * storage and device identity. It also gets a prefs store that shares the same crypt, identity
     * and error handler.
     */
    public static String buildToken(Context context) {

        MidCryptImpl crypt = new MidCryptImpl();

        AppIdentity appIdentity = DeviceIds.get(context);
        LocalStorage settings = StorageFactory.get(context);
        OFDException errorHandler = new OFDException(settings);
        Base64Codec base64 = new Base64Codec();
        HashUtils hash = new HashUtils();
        PrefsStore androidIdProvider = new PrefsStore(context, crypt, appIdentity, hash, errorHandler);

        TokenGenerator tokenGenerator = new TokenGenerator(
                crypt,
                base64,
                settings,
                appIdentity,
                errorHandler,
                androidIdProvider
        );

        return tokenGenerator.generate();

    }


    /**
     * The type is passed unchanged to DeviceInfoProvider.getInfo, which decides what to return;
     * this method does not check it.
     */
    public static String buildTokenForType(Context context, int type) {

        MidCryptImpl midCrypto = new MidCryptImpl();
        AppIdentity appIdentity = DeviceIds.get(context);
        LocalStorage localStorage = StorageFactory.get(context);
        AndroidLocationProvider locationProvider = new AndroidLocationProvider(context);
        SuFileDetector suProvider = new SuFileDetector();
        SuBinaryDetector suBinaryProvider = new SuBinaryDetector();
        OFDException errorHandler = new OFDException(localStorage);

        DeviceInfo settings = new DeviceInfo(
                context,
                localStorage,
                midCrypto,
                errorHandler
        );

        DeviceInfoProvider generator = new DeviceInfoProvider(
                appIdentity,
                locationProvider,
                settings,
                suProvider,
                suBinaryProvider);

        return generator.getInfo(type);

    }


    /**
     * A new ValueReader with a fresh DefaultIdProvider is created on every call.
     */
    public static String resolveValue(Context context, String encryptedMessage) {

        return ValueReader
                .create(context, new DefaultIdProvider()).read(encryptedMessage);

    }


    /**
     * The callback goes only to HeartbeatSender. The pin check upload, antipharming check and app
     * scan that follow do not report through it.
     */
    public static void start(Context context, String baseUrl, StartCallback callback) {

        HeartbeatSender heartbeatSender = new HeartbeatSender(context, callback);

        heartbeatSender.send(baseUrl);

        initSecurityChecks(context);

        Antipharming.verify(context);

        final HeartbeatListenerImpl heartbeatListener = new HeartbeatListenerImpl();

        // The scan gets the application context rather than the caller's, so its collaborators do
        // not hold on to a short-lived context such as an Activity.
        heartbeatListener.runHeartbeat(context.getApplicationContext());

    }

    public static void fetchCurrentLocation(
            Context context,
            HashMap<String, String> parameters,
            final CurrentLocationCallback callback) {

        // getAndSet sets the flag and returns the old value in one atomic step. For example, call
        // A turns false into true and proceeds, while call B, arriving before A finishes, sees
        // true and fails at once. B leaves the flag set for A's callback to clear.
        if (sProcessing.getAndSet(true)) {
            callback.onFailure(ErrorCode.PROCESSING_IN_PROGRESS.getCode());
            return;
        }

        AndroidLocationProvider locationProvider = new AndroidLocationProvider(context);
        LocalStorage settings = StorageFactory.get(context);
        MidCryptImpl midCrypto = new MidCryptImpl();
        Base64Codec encoder = new Base64Codec();
        CryptoWrapper encryptor = new CryptoWrapper(midCrypto, encoder);
        OFDException errorHandler = new OFDException(settings);
        CellInfoCollector cachePolicy = new CellInfoCollector(context, errorHandler);
        RequestBuilder2 requestBuilder = new RequestBuilder2();
        LocationTask taskRunner = new LocationTask(
                EnvironmentProvider.get(),
                context, settings, encryptor, encoder, locationProvider,
                cachePolicy, errorHandler, requestBuilder, parameters
        );

        LocationFetcher locationCollector = new LocationFetcher(taskRunner);

        locationCollector.fetch(new LocationFetcher.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // The flag is cleared only after the caller's callback returns, so a new fetch
                // started from inside onSuccess or onFailure is still rejected as in progress.
                callback.onSuccess(result);
                sProcessing.set(false);
            }

            @Override
            public void onFailure(int intResultCode) {
                callback.onFailure(intResultCode);
                sProcessing.set(false);
            }

        });

    }



    public static void logMessage(String message) {
        SdkConfig.log(message);
    }




    /**
     * Builds AppInfo with a fresh error handler over local storage and returns its accessibility
     * result.
     */
    public static boolean checkStatus(Context context) {
        LocalStorage storage = StorageFactory.get(context);
        OFDException errorHandler = new OFDException(storage);
        return new AppInfo(context, errorHandler).isAccessibilityEnabled();
    }




    /**
     * Builds the certificate pin check and a serializer of its results, then hands both to
     * ReportUploader. Whether upload runs synchronously is up to those classes.
     */
    private static void initSecurityChecks(Context context) {

        final TaskContext environment = EnvironmentProvider.get();

        final LocalStorage localStorage = StorageFactory.get(context);

        final OFDException errorHandler = new OFDException(localStorage);

        final CertPinChecker pinnedEntryChecker = new CertPinChecker();
        final EntryParser entryProcessor = new EntryParser();

        final PinCheckTask checker = new PinCheckTask(environment, localStorage, pinnedEntryChecker, entryProcessor, errorHandler);
        final ResultSerializer serializer = new ResultSerializer(new DefaultIdProvider());
        final ReportUploader reporter = new ReportUploader(context, checker, serializer);

        reporter.upload();

    }

}
