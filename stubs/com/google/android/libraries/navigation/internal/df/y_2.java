// Stand-in for the navigation SDK's route request result: a(context) gives its route segments.
package com.google.android.libraries.navigation.internal.df;

import android.content.Context;
import java.util.List;

public interface y_2 {
  List<ap> a(Context context);
}
