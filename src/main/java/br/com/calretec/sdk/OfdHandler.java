/*
 * Runs a flow that takes a settings store, a cell info collector used as a cache policy, and an
 * uploader. All three are built once in the constructor from one context and reused by every flow
 * started. The handler is also the flow's callback, and its onStart and onStop only write verbose
 * log lines.
 */
package br.com.calretec.sdk;

import android.content.Context;
import android.util.Log;

import br.com.calretec.config.LocalStore;
import br.com.calretec.config.StorageFactory;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.cellinfo.CachePolicy;
import br.com.calretec.cellinfo.CellInfoCollector;
import br.com.calretec.network.OfdCallback;
import br.com.calretec.network.OfdFlow;
import br.com.calretec.network.Uploader;

import app.ui.StringTable;

public class OfdHandler implements OfdCallback {

    private Context context;
    private LocalStore ofdSettings;
    private CachePolicy storage;
    private Uploader reporter;

    /**
     * The collector and the uploader each get their own OFDException, both over the same settings
     * object.
     */
    public OfdHandler(Context context) {
        this.context = context;
        this.ofdSettings = StorageFactory.get(context);
        this.storage = new CellInfoCollector(
                context,
                new OFDException(ofdSettings)
        );
        this.reporter = new Uploader(
                ofdSettings,
                new OFDException(ofdSettings)
        );
    }

    @Override
    public void onStart() {
        Log.v(StringTable.decodeString(31066), StringTable.decodeString(31067));
    }

    @Override
    public void onStop() {
        Log.v(StringTable.decodeString(31068), StringTable.decodeString(31069));
    }


    /**
     * Each call creates a new OfdFlow, but the fields are reused, so every flow started from this
     * handler shares the same settings, collector and uploader.
     */
    public void startFlow() {

        new OfdFlow(
                context,
                this,
                ofdSettings,
                storage,
                reporter
        ).start();

    }


}
