package com.dalrerio.library.networks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalrerio.library.commons.UrlUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

/**
 * Sends the app's requests to its backend. A URL that is not absolute is taken relative to the
 * server base URL kept by UrlUtils. The request runs off the main thread; the callback is called
 * on the main thread.
 * <p>
 * Every answer is an envelope {"Success": true|false, "Message": text, "Data": payload}. On
 * success Data reaches onSuccess as the callback's type; a failure (no answer, an HTTP error
 * status, Success false, or an answer that cannot be read) reaches onError with the HTTP status,
 * or -1 when no answer came.
 */
public class HttpUtils {

    static final int NO_ANSWER = -1;
    private static final HttpUtils INSTANCE = new HttpUtils();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private String postTitle = "提交中…";
    private int timeOut;

    /** The shared instance; it is never configured, so it keeps the default title and timeout. */
    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    /** Sets the text of the loading dialog that postLoading shows on this instance. */
    public HttpUtils withPostTitle(String title) {
        postTitle = title;
        return this;
    }

    /** Sets this instance's connect, read and write timeouts in seconds (OkHttp's 10 s when unset). */
    public HttpUtils withTimeOut(int t) {
        timeOut = t;
        return this;
    }

    /** GET with the parameters in the query string, without a dialog. */
    public <T> void get(Context ctx, String url, HttpParams params, JsonCallback<T> callback) {
        send(ctx, "GET", url, params, callback, null);
    }

    /** GET with a modal loading dialog shown until the answer is handled. */
    public <T> void getLoading(Context ctx, String url, HttpParams params, JsonCallback<T> callback) {
        send(ctx, "GET", url, params, callback, "加载中…");
    }

    /** POST of the parameters as a form, with a modal dialog titled by withPostTitle. */
    public <T> void postLoading(Context ctx, String url, HttpParams params, JsonCallback<T> callback) {
        send(ctx, "POST", url, params, callback, postTitle);
    }

    private <T> void send(Context ctx, String method, String url, HttpParams params,
                          final JsonCallback<T> callback, String dialogTitle) {
        final Handler main = new Handler(Looper.getMainLooper());
        final ProgressDialog dialog = dialogTitle != null && ctx instanceof Activity
                ? ProgressDialog.show(ctx, null, dialogTitle, true, false) : null;
        Request<T, Request> request = new Request<>(method, UrlUtils.combineUrl(url), params);
        callback.context = ctx;
        callback.onStart(request);
        OkHttpClient client = timeOut <= 0 ? CLIENT : CLIENT.newBuilder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .build();
        final Type type = callback.getDataType();
        Call call;
        try {
            call = client.newCall(request.build());
        } catch (IllegalArgumentException e) {
            // A base URL that is not http(s) fails like an unreachable server.
            finish(main, dialog, callback, null, new Response<T>(NO_ANSWER, e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(main, dialog, callback, null, new Response<T>(NO_ANSWER, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response answer) {
                int code = answer.code();
                T data = null;
                Response<T> error = null;
                try {
                    data = read(answer.body().string(), code, type);
                } catch (Exception e) {
                    error = new Response<>(code, e);
                } finally {
                    answer.close();
                }
                finish(main, dialog, callback, data, error);
            }
        });
    }

    /** Hands the result to the callback on the main thread, after closing the dialog. */
    private static <T> void finish(Handler main, final ProgressDialog dialog, final JsonCallback<T> callback,
                                   final T data, final Response<T> error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // onSuccess runs outside any catch, so its own exceptions never reach onError.
                if (error == null) {
                    callback.onSuccess(data);
                } else {
                    callback.onError(error);
                }
                callback.onFinish();
            }
        });
    }

    /**
     * Reads the envelope and returns its Data as the given type. A String type takes a JSON string
     * or number as its text and an object or array as its JSON text. Throws, with the server's
     * Message when there is one, for an HTTP error status or a Success that is not true.
     */
    @SuppressWarnings("unchecked")
    private static <T> T read(String body, int code, Type type) throws IOException {
        JsonElement root;
        try {
            root = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            root = null;
        }
        JsonObject envelope = root != null && root.isJsonObject() ? root.getAsJsonObject() : new JsonObject();
        JsonElement message = envelope.get("Message");
        JsonElement success = envelope.get("Success");
        if (code < 200 || code >= 300 || success == null || !success.isJsonPrimitive() || !success.getAsBoolean()) {
            if (message != null && message.isJsonPrimitive()) {
                throw new IOException(message.getAsString());
            }
            throw new IOException(code < 200 || code >= 300 ? "服务器错误（" + code + "）" : "服务器应答无法识别");
        }
        JsonElement data = envelope.get("Data");
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (type == String.class) {
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        try {
            return GSON.fromJson(data, type);
        } catch (RuntimeException e) {
            throw new IOException("服务器应答无法识别", e);
        }
    }
}
