// Stand-in for DataTransport's Event (shaded as r4.d_2): a payload to send.
package r4;

public final class d_2<T> {
  private final T payload;

  private d_2(T payload) {
    this.payload = payload;
  }

  public static <T> d_2<T> e(T payload) {
    return new d_2<>(payload);
  }

  public T payload() {
    return payload;
  }
}
