// Stand-in for DataTransport's CCTDestination (shaded as s4.a_2): the legacy destination.
package s4;

public final class a_2 {
  public static final a_2 g = new a_2();

  private a_2() {}
}
