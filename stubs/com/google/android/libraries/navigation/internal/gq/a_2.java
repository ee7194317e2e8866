// Stand-in for the navigation SDK's UI lifecycle listener.
package com.google.android.libraries.navigation.internal.gq;

import android.content.res.Configuration;
import android.os.Bundle;

public interface a_2 {
  void e();

  void a(Configuration configuration);

  void a(Bundle bundle);

  void b(Bundle bundle);

  void f();

  void g();
}
