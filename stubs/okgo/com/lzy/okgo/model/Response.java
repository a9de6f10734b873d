/*
 * Replaces the members of the OkGo library's Response that this app calls: code() and
 * getException(), as handed to JsonCallback.onError.
 */
package com.lzy.okgo.model;

/**
 * A failed request as the error callback sees it.
 */
public final class Response<T> {

    private final int code;
    private final Exception exception;

    /**
     * @param code      the HTTP status when an answer came, -1 when none did
     * @param exception what went wrong; its message is the text shown to the user
     */
    public Response(int code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    /** The HTTP status of the answer, or -1 when no answer came (no connection, timeout). */
    public int code() {
        return code;
    }

    public Exception getException() {
        return exception;
    }
}
