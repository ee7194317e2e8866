// Stand-in for the navigation SDK's impression logger: sink() takes impression parameters and keeps them.
package com.google.android.libraries.navigation.internal.eventlog;

import com.google.android.libraries.navigation.internal.events.Ue3Params;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImpressionLogger {
  public final List<Ue3Params> logged = Collections.synchronizedList(new ArrayList<>());

  public Sink sink() {
    return logged::add;
  }

  public interface Sink {
    void log(Ue3Params params);
  }
}
