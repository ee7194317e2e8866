package com.google.android.libraries.navigation.internal.iw;

import java.util.concurrent.Callable;

public final class a_2 {
   // Makes at most two attempts; maxAttempts is not consulted.
   public static <T> T a(Callable<T> callable, int maxAttempts) throws Exception {
      int attempt = 0;

      Object result;
      do {
         try {
            result =  callable.call();
            return (T)result;
         } catch (Exception error) {
            // The first failure is swallowed and the call retried. The exception from the second
            // failure is rethrown.
            if (++attempt >= 2) {
               throw error;
            }
         }
      } while(true);
   }
}
