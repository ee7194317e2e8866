/*
 * Supplies the client-info snapshot; hf_2 calls it while its snapshot is unset.
 */
package com.google.android.libraries.navigation.internal.adq;

import com.google.android.libraries.navigation.internal.ids.t_2;

public interface hh_2 {
  t_2.a_2 a();
}
