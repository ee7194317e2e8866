// Stand-in for the navigation SDK's client-properties serializer (the block before each GMM request and
// the reply to it).
package com.google.android.libraries.navigation.internal.jv;

import com.google.android.libraries.navigation.internal.agm.a_2.a_3;
import com.google.android.libraries.navigation.internal.ahy.aa_2;
import com.google.android.libraries.navigation.internal.ahy.ag_2;
import com.google.android.libraries.navigation.internal.providers.t_2;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class e_2 {
  private String apiToken = "";

  /** Starts a new request: no token carried over. */
  public void b() {
    apiToken = "";
  }

  public void b(String apiToken) {
    this.apiToken = apiToken;
  }

  public void a(DataOutputStream out, t_2 config, com.google.android.libraries.navigation.internal.ny.a_2 timings) throws IOException {
    write(out, "", false);
  }

  public void a(DataOutputStream out, t_2 config, com.google.android.libraries.navigation.internal.ny.a_2 timings, String handlerConfig) throws IOException {
    write(out, handlerConfig, true);
  }

  public void a(DataOutputStream out, t_2 config, com.google.android.libraries.navigation.internal.ny.a_2 timings, boolean chunked) throws IOException {
    write(out, "", chunked);
  }

  private void write(DataOutputStream out, String handlerConfig, boolean chunked) throws IOException {
    out.writeShort(ag_2.a_2.CLIENT_PROPERTIES_2_REQUEST.number);
    out.writeUTF(apiToken);
    out.writeUTF(handlerConfig == null ? "" : handlerConfig);
    out.writeBoolean(chunked);
  }

  /** Reads the client-properties reply: the statuses, then the server time. */
  public aa_2 a(ByteBuffer in, boolean chunked) {
    int n = in.getInt();
    List<a_3> statuses = new ArrayList<>(n);
    for (int i = 0; i < n; i++) {
      statuses.add(new a_3(in.getInt()));
    }
    return new aa_2(statuses, in.getLong());
  }
}
