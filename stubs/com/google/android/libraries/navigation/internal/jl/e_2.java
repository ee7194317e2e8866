// Stand-in for the navigation SDK's event bus under its obfuscated names: a(owner, bindings) registers,
// a(owner) unregisters, a(event) posts.
package com.google.android.libraries.navigation.internal.jl;

import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class e_2 extends EventSink {
  public e_2() {}

  public e_2(Function<SensorFeature, Executor> executors) {
    super(executors);
  }

  public void a(Object owner, ew<Class<?>, ? extends a_2<?>> bindings) {
    register(owner, bindings);
  }

  public void a(Object owner) {
    unregister(owner);
  }

  public void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
    post(event);
  }
}
