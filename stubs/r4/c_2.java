// Stand-in for DataTransport's Encoding (shaded as r4.c_2): a named payload encoding.
package r4;

public final class c_2 {
  private final String name;

  private c_2(String name) {
    this.name = name;
  }

  public static c_2 b(String name) {
    return new c_2(name);
  }

  public String getName() {
    return name;
  }
}
