// Stand-in for the feature style provider.
package com.google.android.libraries.navigation.internal.tc;

import com.google.android.libraries.navigation.internal.aiy.dc_2;
import com.google.android.libraries.navigation.internal.tf.bl;
import com.google.android.libraries.navigation.internal.tf.v_2;

public interface a_2 {
  bl a(v_2 feature, dc_2 request);
}
