// Stand-in for the navigation SDK's request body: uploads the serialized request bytes.
package com.google.android.libraries.navigation.internal.lb;

import com.google.android.libraries.navigation.internal.kl.o_2;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public class d_2 extends UploadDataProvider {
  private final byte[] body;
  private int position;

  public d_2(ByteArrayOutputStream bytes, o_2 timingTracker, com.google.android.libraries.navigation.internal.qg.a_2 clock) {
    this.body = bytes.toByteArray();
  }

  @Override
  public long getLength() {
    return body.length;
  }

  @Override
  public void read(UploadDataSink sink, ByteBuffer buffer) {
    int n = Math.min(buffer.remaining(), body.length - position);
    buffer.put(body, position, n);
    position += n;
    sink.onReadSucceeded(false);
  }

  @Override
  public void rewind(UploadDataSink sink) {
    position = 0;
    sink.onRewindSucceeded();
  }
}
