// Stand-in for DataTransport's TransportRuntime (shaded as u4.u_2): transports made by it keep every
// sent event, encoded, in memory by transport name (no upload service here).
package u4;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import r4.c_2;
import r4.d_2;
import r4.h_2;

public final class u_2 {
  private static volatile u_2 instance;

  private final Map<String, List<byte[]>> sent = new ConcurrentHashMap<>();

  private u_2() {}

  /** Initializes the runtime; later calls keep the first one. */
  public static synchronized void f(Context context) {
    if (instance == null) {
      instance = new u_2();
    }
  }

  public static u_2 c() {
    if (instance == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return instance;
  }

  /** A transport factory for the destination. */
  public Factory h(Object destination) {
    return new Factory();
  }

  /** The encoded events sent so far on the named transport. */
  public List<byte[]> sent(String name) {
    return Collections.unmodifiableList(sent.getOrDefault(name, Collections.emptyList()));
  }

  /** Stand-in for DataTransport's TransportFactory. */
  public final class Factory {
    public <T> h_2<T> a(String name, Class<T> type, c_2 encoding, Function<T, byte[]> transformer) {
      List<byte[]> events = sent.computeIfAbsent(name, n -> Collections.synchronizedList(new ArrayList<>()));
      return (d_2<T> event) -> events.add(transformer.apply(event.payload()));
    }
  }
}
