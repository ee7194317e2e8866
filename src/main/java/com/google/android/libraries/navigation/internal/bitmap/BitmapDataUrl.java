package com.google.android.libraries.navigation.internal.bitmap;

import android.graphics.Bitmap;

import com.google.common.io.BaseEncoding;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;

/** Converts a Bitmap to an appropriate data URI. */
public final class BitmapDataUrl {

  /** Returns a data URI as a String, or an empty String in the case of an error. */
  public static String toDataUri(Bitmap bitmap) {
    StringWriter stringWriter = new StringWriter();
    stringWriter.write("data:image/png;base64,");
    OutputStream ostream = BaseEncoding.base64().encodingStream(stringWriter);
    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream)) {
      try {
        // Close before reading the writer, so anything still held by the encoding stream reaches
        // it.
        ostream.close();
      } catch (IOException e) {
        // Ignore.
      }
      return stringWriter.toString();
    } else {
      // A failed compress returns an empty string rather than a URI holding only the prefix.
      return "";
    }
  }
}
