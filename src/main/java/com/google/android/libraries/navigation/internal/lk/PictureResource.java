/*
 * Identifies a picture source, either a resource id within Resources or raw bytes, and decodes it
 * with a given decoder. forResource is the only factory method and leaves the bytes null.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.content.res.Resources;

import com.google.common.base.Objects;

import java.util.Arrays;

public final class PictureResource {
  private final Resources resources;
  private final int resourceId;
  private final byte[] data;

  private PictureResource(Resources resources, int resourceId, byte[] data) {
    this.resources = resources;
    this.resourceId = resourceId;
    this.data = data;
  }

  public static PictureResource forResource(Resources resources, int resourceId) {
    return new PictureResource(resources, resourceId, /* data= */ null);
  }

  /**
   * Bytes, when present, take precedence over the resource id, and the decoder's result is then
   * unwrapped with a().
   */
  public final com.google.android.libraries.navigation.internal.aia.a_2 decode(com.google.android.libraries.navigation.internal.aia.e_2 decoder) {
    return (this.data != null
            ? decoder.a(this.data)
            : decoder.a(this.resources, this.resourceId))
        .a();
  }

  @Override
  public final boolean equals(Object target) {
    if (this == target) {
      return true;
    }

    if (!(target instanceof PictureResource)) {
      return false;
    }

    // Byte arrays are compared by identity, not content, and hashCode matches this by using
    // identityHashCode. Two arrays with equal content from different sources therefore count as
    // different.
    PictureResource that = (PictureResource) target;
    return this.resourceId == that.resourceId
        && this.data == that.data
        && Objects.equal(this.resources, that.resources);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {resources, resourceId, System.identityHashCode(data)});
  }
}
