/*
 * Immutable key pairing a Configuration with a resource id, with equals and hashCode using both.
 * The same resource under another configuration is therefore a separate key.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.content.res.Configuration;

final class PictureKeyValue extends PictureKey {

  private final Configuration configuration;

  private final int resourceId;

  public PictureKeyValue(Configuration configuration, int resourceId) {
    this.configuration = configuration;
    this.resourceId = resourceId;
  }

  @Override
  public int a() {
    return resourceId;
  }

  @Override
  public Configuration b() {
    return configuration;
  }

  /**
   * Compares with any PictureKey through its accessors. configuration must be non-null here and in
   * hashCode, since both call methods on it.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PictureKey) {
      PictureKey that = (PictureKey) o;
      return this.configuration.equals(that.b())
          && this.resourceId == that.a();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= configuration.hashCode();
    h$ *= 1000003;
    h$ ^= resourceId;
    return h$;
  }

  @Override
  public String toString() {
    return "PictureKey{"
        + "configuration=" + configuration + ", "
        + "resourceId=" + resourceId
        + "}";
  }
}
