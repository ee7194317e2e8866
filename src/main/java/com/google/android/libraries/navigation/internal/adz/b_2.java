/*
 * Handler that a_2 drives. a receives c_2 events, b through f receive truncated touch coordinates,
 * and f claims touches.
 */
package com.google.android.libraries.navigation.internal.adz;

import androidx.annotation.NonNull;

public interface b_2 {
   void a(@NonNull c_2 event);

   void b(int x, int y);

   void c(int x, int y);

   void d(int x, int y);

   void e(int x, int y);

   boolean f(int x, int y);

   int getHeight();

   int getWidth();

   void i();
}
