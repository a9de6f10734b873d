/*
 * Replaces the OkGo library's Request<T, R> as this app uses it: the type handed to
 * JsonCallback.onStart. It builds the OkHttp request that HttpUtils sends.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

/**
 * One request about to be sent: GET puts the parameters in the query string, POST sends them as
 * an application/x-www-form-urlencoded body.
 */
public class Request<T, R extends Request> {

    private final String method;
    private final String url;
    private final HttpParams params;

    public Request(String method, String url, HttpParams params) {
        this.method = method;
        this.url = url;
        this.params = params == null ? new HttpParams() : params;
    }

    /** Builds the OkHttp request; throws IllegalArgumentException for a URL that is not http(s). */
    public okhttp3.Request build() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        boolean post = "POST".equals(method);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                if (post) {
                    form.add(entry.getKey(), value);
                } else {
                    query.addQueryParameter(entry.getKey(), value);
                }
            }
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(query.build());
        return post ? builder.post(form.build()).build() : builder.get().build();
    }
}
