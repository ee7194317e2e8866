// Stand-in for the navigation SDK's route token request builder: a sends one directions request.
package com.google.android.libraries.navigation.internal.id;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.ahy.cy;
import com.google.android.libraries.navigation.internal.ahy.fd_2;

public interface c_2 {
  ListenableFuture<fd_2.h_2> a(com.google.android.libraries.navigation.internal.aeu.a_2.a_3 navigator, cy location, fd_2.j_2 request, fd_2.k_2 options, int travelMode);
}
