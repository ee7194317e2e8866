/*
 * Closeable whose close() declares no IOException, so callers need not catch one.
 */
package com.google.android.libraries.navigation.internal.add;

import java.io.Closeable;

public interface Session extends Closeable {
   @Override
   void close();
}
