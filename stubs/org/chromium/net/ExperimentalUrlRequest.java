// Stand-in for Cronet's experimental URL request builder (request annotations).
package org.chromium.net;

public abstract class ExperimentalUrlRequest extends UrlRequest {
  public abstract static class Builder extends UrlRequest.Builder {
    public abstract Builder addRequestAnnotation(Object annotation);
  }
}
