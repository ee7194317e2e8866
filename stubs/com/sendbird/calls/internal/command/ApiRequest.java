// Stands in for the calls SDK's HTTP request: method, path, JSON payload and the answer type it expects.
package com.sendbird.calls.internal.command;

import java.util.Map;

public abstract class ApiRequest extends Request {
    public enum HttpRequestMethod { GET, POST, PUT, DELETE }

    private final HttpRequestMethod method;
    private final String url;
    private final Class<? extends Response> responseType;

    protected ApiRequest(HttpRequestMethod method, String url, Class<? extends Response> responseType) {
        this.method = method;
        this.url = url;
        this.responseType = responseType;
    }

    public HttpRequestMethod getMethod() { return method; }
    public String getUrl() { return url; }
    public Class<? extends Response> getResponseType() { return responseType; }
    public boolean isSessionTokenRequired() { return true; }
    public String getShortLivedToken() { return null; }

    /** GET sends the body as a query string, the other methods as JSON. */
    public String getPayload() {
        if (method != HttpRequestMethod.GET) return body.toString();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, com.google.gson.JsonElement> e : body.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            sb.append(e.getKey()).append('=').append(java.net.URLEncoder.encode(v, java.nio.charset.StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
