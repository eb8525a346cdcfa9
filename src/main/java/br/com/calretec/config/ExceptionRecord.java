/*
 * Wraps an ExceptionInfo together with an occurrence counter, in a form Gson can serialize under
 * the keys counter and exception.
 */
package br.com.calretec.config;

import br.com.calretec.error.ExceptionInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExceptionRecord implements Serializable{
    @SerializedName("counter")
    private int counter;

    @SerializedName("exception")
    private ExceptionInfo exception;

    public ExceptionRecord(ExceptionInfo exception) {
        this.exception = exception;
        // A new record counts its first occurrence, so the counter starts at 1 rather than 0.
        this.counter = 1;
    }


    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public ExceptionInfo getException() {
        return exception;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality looks only at the wrapped exception and ignores the counter, so two records of
        // the same exception with different counts are equal.
        if (obj instanceof ExceptionRecord) {
            return ((ExceptionRecord) obj).getException().equals(getException());
        } else {
            return false;
        }
    }
}
