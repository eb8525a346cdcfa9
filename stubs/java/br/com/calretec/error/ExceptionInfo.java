// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// one reported exception (its class, message and the place it was reported from), as ExceptionRecord
// counts it. Two infos are equal when all three match, so repeats are counted once.
package br.com.calretec.error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ExceptionInfo implements Serializable {
    @SerializedName("type")
    private final String type;
    @SerializedName("message")
    private final String message;
    @SerializedName("where")
    private final String where;

    public ExceptionInfo(Throwable error, String where) {
        this.type = error == null ? null : error.getClass().getName();
        this.message = error == null ? null : error.getMessage();
        this.where = where;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ExceptionInfo)) {
            return false;
        }
        ExceptionInfo other = (ExceptionInfo) obj;
        return Objects.equals(type, other.type) && Objects.equals(message, other.message)
                && Objects.equals(where, other.where);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, message, where);
    }
}
