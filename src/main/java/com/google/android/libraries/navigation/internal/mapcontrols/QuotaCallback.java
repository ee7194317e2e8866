/*
 * Single-method callback that receives a QuotaResult and can be implemented as a lambda.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

public interface QuotaCallback {
   void accept(QuotaResult result);
}
