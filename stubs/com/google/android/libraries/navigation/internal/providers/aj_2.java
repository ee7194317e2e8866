// Stand-in for the navigation SDK's GMM protocol framing. A request body is: version (short), cookie
// (long), application id and version and thread (UTF), the client-properties block, then per request its
// id (short), length (int) and message bytes. A reply is: version, the client-properties id, the statuses
// and server time, then the request id, length and message bytes.
package com.google.android.libraries.navigation.internal.providers;

import com.google.android.libraries.navigation.internal.ags.bg_2;
import com.google.android.libraries.navigation.internal.ags.cg_2;
import com.google.android.libraries.navigation.internal.ags.cq;
import com.google.android.libraries.navigation.internal.ahy.ag_2;
import com.google.android.libraries.navigation.internal.es.ai_2;
import com.google.common.io.BaseEncoding;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class aj_2 {
  private aj_2() {}

  public static void a(DataOutputStream out, long cookie, ak_2 clientInfo, t_2 config, String threadName) throws IOException {
    out.writeShort(t_2.VERSION);
    out.writeLong(cookie);
    out.writeUTF(clientInfo.a);
    out.writeUTF(clientInfo.b);
    out.writeUTF(threadName);
  }

  public static void a(cg_2 request, ag_2.a_2 id, DataOutputStream out, t_2 config,
      com.google.android.libraries.navigation.internal.ny.a_2 timings) throws IOException {
    byte[] message = request.toByteArray();
    out.writeShort(id.number);
    out.writeInt(message.length);
    out.write(message);
    timings.c = id;
    timings.bytes += message.length;
  }

  /** The binary header value: each entry as name:base64, comma separated. */
  public static String a(List<ai_2> entries) {
    List<String> parts = new ArrayList<>();
    for (ai_2 e : entries) {
      parts.add(e.a + ":" + BaseEncoding.base64().encode(e.b));
    }
    return String.join(",", parts);
  }

  /** Reads the protocol version. */
  public static int a(ByteBuffer in, t_2 config) {
    return in.getShort();
  }

  /** Reads a request id. */
  public static int a(ByteBuffer in) {
    return in.getShort();
  }

  /** Reads one length-prefixed message. */
  public static <S extends cg_2> S a(ByteBuffer in, cq<S> parser) {
    byte[] message = new byte[in.getInt()];
    in.get(message);
    try {
      return parser.a(message);
    } catch (bg_2 e) {
      throw new IllegalArgumentException("Unparsable GMM response message", e);
    }
  }
}
