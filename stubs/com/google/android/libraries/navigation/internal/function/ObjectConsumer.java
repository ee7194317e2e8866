// Stand-in for the navigation SDK's untyped consumer.
package com.google.android.libraries.navigation.internal.function;

public interface ObjectConsumer {
  void accept(Object value);
}
