package com.dalrerio.library.networks;

import android.content.Context;

import com.dalrerio.library.commons.MessageUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives the answer of one HttpUtils request on the main thread, in the order
 * onStart, then onSuccess or onError, then onFinish.
 *
 * @param <T> what the answer's Data is turned into
 */
public abstract class JsonCallback<T> {

    /** The context the request was sent from; HttpUtils sets it before onStart. */
    Context context;

    /** Called with the answer's Data already turned into T (null when the server sent none). */
    public abstract void onSuccess(T data);

    /**
     * Called when the request failed: no answer (code -1), an HTTP error status, or an answer that
     * reports failure or cannot be read. By default shows the failure text as a toast.
     */
    public void onError(Response<T> response) {
        if (context != null) {
            String message = response.code() == HttpUtils.NO_ANSWER ? "网络连接失败，请检查网络" : response.getException().getMessage();
            MessageUtils.showCusToast(context, message);
        }
    }

    /** Called before the request is sent. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Called last, after onSuccess or onError. */
    public void onFinish() {
    }

    /** The type Data is read as: by default the T this callback's subclass names. */
    protected Type getDataType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
