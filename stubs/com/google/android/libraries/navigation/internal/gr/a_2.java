// Stand-in for the navigation SDK's notification delegate: tracks whether the navigation notification is shown.
package com.google.android.libraries.navigation.internal.gr;

import android.content.res.Configuration;
import android.os.Bundle;

public class a_2 {
  /** Supplies the notification's texts. */
  public interface b_2 {
    CharSequence j();

    CharSequence k();

    CharSequence l();

    String m();

    Boolean d();
  }

  public boolean shown;
  public Object content;

  public void e() {}

  public void a(Configuration configuration) {}

  public void a(Bundle bundle) {}

  public void b(Bundle bundle) {}

  public void f() {
    shown = true;
  }

  public void n() {}

  public void g() {
    shown = false;
  }

  public void c(Object content) {
    this.content = content;
  }
}
