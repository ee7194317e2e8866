// Stand-in for the navigation SDK's content-resolver wrapper: b queries, wrapping a security failure in f_2.
package com.google.android.libraries.navigation.internal.jj;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class b_2 {
  private final Context context;

  public b_2(Context context) {
    this.context = context;
  }

  public Cursor b(Uri uri, String[] projection, String selection, String[] args, String sortOrder) throws f_2 {
    try {
      return context.getContentResolver().query(uri, projection, selection, args, sortOrder);
    } catch (SecurityException e) {
      throw new f_2(e);
    }
  }
}
