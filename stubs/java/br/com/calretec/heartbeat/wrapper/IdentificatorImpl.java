// Stand-in for the native string table of the Heartbeat device-integrity SDK (br.com.calretec), which
// is not served. Its data is not in the project, so, like app.ui.StringTable, it decodes nothing: each
// id gives a placeholder of its own, the same every time.
package br.com.calretec.heartbeat.wrapper;

public final class IdentificatorImpl {
    private IdentificatorImpl() {
    }

    public static String readDigest(int id) {
        return "id" + id;
    }
}
