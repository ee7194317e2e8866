// Stand-in for the maps SDK's zoom control listener: a() zoom in, b() zoom out.
package com.google.android.libraries.navigation.internal.adq;

interface hu {
  void a();

  void b();
}
