/*
 * Holds a command name together with its extras Bundle and the ResultReceiver used to answer it,
 * in final fields set once by the constructor.
 */
package app.ui;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class CommandRequest {

    public final String name;
    public final Bundle extras;
    public final ResultReceiver resultReceiver;

    public CommandRequest(String name, Bundle extras, ResultReceiver resultReceiver) {
        this.name = name;
        this.extras = extras;
        this.resultReceiver = resultReceiver;
    }

}
