// Stand-in for Cronet's response info: status code and headers (names matched without case).
package org.chromium.net;

import java.util.List;
import java.util.Map;

public final class UrlResponseInfo {
  private final String url;
  private final int statusCode;
  private final Map<String, List<String>> headers;

  UrlResponseInfo(String url, int statusCode, Map<String, List<String>> headers) {
    this.url = url;
    this.statusCode = statusCode;
    this.headers = headers;
  }

  public String getUrl() {
    return url;
  }

  public int getHttpStatusCode() {
    return statusCode;
  }

  public Map<String, List<String>> getAllHeaders() {
    return headers;
  }
}
