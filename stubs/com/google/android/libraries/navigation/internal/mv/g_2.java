// Stand-in for the navigation SDK's chip builder: a(icon), bindings a/b/c/d (content description, logging params, click, text), a() builds the chip's view node.
package com.google.android.libraries.navigation.internal.mv;

import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qz.ae_2;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.viewbinding.db;

public interface g_2<T extends cq> {
  g_2 a(ae_2 icon);

  ChipModel<T> a();

  g_2 a(db binding);

  g_2 b(db binding);

  g_2 c(db binding);

  g_2 d(db binding);
}
