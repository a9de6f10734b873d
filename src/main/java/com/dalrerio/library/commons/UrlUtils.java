package com.dalrerio.library.commons;

/**
 * Holds the server's base URL, set once at start from the server_url setting, and turns
 * server-relative paths into absolute URLs.
 */
public class UrlUtils {

    private static String sBaseUrl = "";

    public static String getBaseUrl() {
        return sBaseUrl;
    }

    /**
     * A null URL counts as empty.
     */
    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl == null ? "" : baseUrl;
    }

    /**
     * A path that already has a scheme ("http://", "file://", "content://"...) is returned
     * unchanged; any other path is joined to the base URL with exactly one "/" between them. A
     * null path gives "". For base "http://127.0.0.1:8080/" and path "/a/b.jpg" the result is
     * "http://127.0.0.1:8080/a/b.jpg".
     */
    public static String combineUrl(String path) {
        if (path == null) {
            return "";
        }
        if (path.contains("://")) {
            return path;
        }
        String base = sBaseUrl.endsWith("/") ? sBaseUrl.substring(0, sBaseUrl.length() - 1) : sBaseUrl;
        return base + (path.startsWith("/") ? path : "/" + path);
    }
}
