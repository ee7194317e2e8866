package com.google.android.libraries.navigation.internal.iw;

import java.util.concurrent.Callable;

public final class a_2 {
   // Makes at most maxAttempts attempts.
   public static <T> T a(Callable<T> callable, int maxAttempts) throws Exception {
      int attempt = 0;

      Object result;
      do {
         try {
            result =  callable.call();
            return (T)result;
         } catch (Exception error) {
            // Earlier failures are swallowed and the call retried. The exception from the last
            // attempt is rethrown.
            if (++attempt >= maxAttempts) {
               throw error;
            }
         }
      } while(true);
   }
}
