// Stand-in for the navigation SDK's directions proto holder: k_2 responses are timed separately; a_2 carries an encoded polyline (b); h_2 response, d_2 status, b_2 result, j_2 request, c_2 parameters, g_2 experiment ids.
package com.google.android.libraries.navigation.internal.ahy;

public final class fd_2 {
  private fd_2() {}

  public interface k_2 {}

  /** Directions response: c is its status. */
  public static final class h_2 {
    public d_2 c;
  }

  /** Status: bit 1 of b says it is present; c is the result. */
  public static final class d_2 {
    public static final d_2 a = new d_2();
    public int b;
    public b_2 c;
  }

  /** Result: i is the result code number. */
  public static final class b_2 {
    public static final b_2 a = new b_2();
    public int i;
  }

  /** Request: c is its parameters. */
  public static final class j_2 {
    public c_2 c;
  }

  /** Request parameters: i is the experiment ids. */
  public static final class c_2 {
    public static final c_2 a = new c_2();
    public g_2 i;
  }

  /** Experiment ids. */
  public static final class g_2 {
    public static final g_2 a = new g_2();
  }

  public static final class a_2 {
    public com.google.android.libraries.navigation.internal.aft.m_2 b;
  }
}
