/*
 * Single-method factory that returns a Session for a given name string.
 */
package com.google.android.libraries.navigation.internal.add;

public interface SessionFactory {
   Session open(String name);
}
