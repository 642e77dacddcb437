package com.mellarex.cylc.web;

import com.xulei.volley.toolbox.HttpRequest;

/**
 * The app's request. The server setting, the system property {@code cylc.server} (e.g.
 * "http://127.0.0.1:8020"), replaces the scheme, host and port of the URL the code names when it is
 * set; unset, the URL stays as written.
 */
public class AppHttpRequest extends HttpRequest {

    public static final String SERVER_PROPERTY = "cylc.server";

    public AppHttpRequest(String url, Object tag) {
        super(redirect(url), tag);
    }

    public static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        String rest = path < 0 ? "" : url.substring(path);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + rest;
    }
}
