/*
 * Wires up a scan of installed apps and logs when that scan starts and ends. runHeartbeat builds a
 * crypto stack, local storage, error handlers and the scanner's other collaborators from one
 * context. It hands them, with this object as the callback, to a new AppScanner and starts it. The
 * scanner reports back through onScanStart and onScanEnd, which only write verbose log lines.
 */
package br.com.calretec.sdk;

import android.content.Context;
import android.util.Log;

import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.config.LocalStorage;
import br.com.calretec.config.StorageFactory;
import br.com.calretec.cellinfo.CellInfoCollector;
import br.com.calretec.k.TextCipher;
import br.com.calretec.identity.AppIdentity;
import br.com.calretec.identity.DeviceIds;
import br.com.calretec.apps.AppSource;
import br.com.calretec.apps.EntryStorage;
import br.com.calretec.scanner.AppScanner;
import br.com.calretec.appscan.CertificateInspector;
import br.com.calretec.appscan.PermissionChecker;
import br.com.calretec.appscan.ScanCallback;

import app.ui.StringTable;

public class HeartbeatListenerImpl implements ScanCallback {

    @Override
    public void onScanStart() {
        Log.v(StringTable.decodeString(32400), StringTable.decodeString(32401));
    }

    /**
     * Every call builds fresh collaborators. The one settings object is shared by the error
     * handler, the entry storage and the scanner itself.
     */
    public void runHeartbeat(Context appContext) {

        MidCryptImpl midCrypto = new MidCryptImpl();
        AppIdentity appIdentity = DeviceIds.get(appContext);
        // The cipher combines the crypto implementation with the device identity, and it is the
        // one EntryStorage receives below.
        TextCipher crypto = new TextCipher(midCrypto, appIdentity);
        LocalStorage settings = StorageFactory.get(appContext);
        OFDException errorHandler = new OFDException(settings);
        AppSource source = new AppSource(appContext, errorHandler);
        EntryStorage entryStorage = new EntryStorage(settings, crypto);
        CellInfoCollector cachePolicy = new CellInfoCollector(appContext, errorHandler);
        PermissionChecker accessibilityProvider = new PermissionChecker(appContext);
        // The certificate inspector gets its own OFDException over the same settings, not the
        // errorHandler shared by the source and the collector.
        CertificateInspector certChecker = new CertificateInspector(new OFDException(settings));

        // Passing this as the callback routes the scanner's start and end events to onScanStart
        // and onScanEnd.
        new AppScanner(
                appContext,
                this,
                source,
                entryStorage,
                settings,
                cachePolicy,
                accessibilityProvider,
                certChecker
        ).startScan();

    }

    @Override
    public void onScanEnd() {
        Log.v(StringTable.decodeString(32402), StringTable.decodeString(32403));
    }

}
