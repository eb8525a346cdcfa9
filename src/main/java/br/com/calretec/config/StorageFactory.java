/*
 * Builds one LocalStorage from a Context. One MidCryptImpl instance serves both as the cipher
 * inside IdentifiedCryptoWrapper and as LocalStorage's own crypt, and the AppIdentity from
 * DeviceIds is shared in the same way. As a result, the derived file names and the key for the
 * record queue both come from that identity.
 */
package br.com.calretec.config;

import android.content.Context;

import br.com.calretec.heartbeat.crypto.FileDecryption;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.identity.AppIdentity;
import br.com.calretec.identity.DeviceIds;

public class StorageFactory {
    public static LocalStorage create(Context context) {
        MidCryptImpl crypt = new MidCryptImpl();
        br.com.calretec.heartbeat.util.DefaultIdProvider idProvider = new br.com.calretec.heartbeat.util.DefaultIdProvider();
        AppIdentity appIdentity = DeviceIds.from(context);
        br.com.calretec.heartbeat.util.IdentifiedCryptoWrapper cryptoWrapper = new br.com.calretec.heartbeat.util.IdentifiedCryptoWrapper(crypt, new br.com.calretec.heartbeat.util.Base64Codec(), appIdentity);
        // Each call builds a new FileStore, but ByteArrayCache is used through static calls, so
        // every instance reads and fills the same cache.
        return new LocalStorage(context, new FileDecryption(), cryptoWrapper, idProvider, crypt, appIdentity, new FileStore(context));
    }
}
