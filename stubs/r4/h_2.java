// Stand-in for DataTransport's Transport (shaded as r4.h_2): sends an event.
package r4;

public interface h_2<T> {
  void b(d_2<T> event);
}
