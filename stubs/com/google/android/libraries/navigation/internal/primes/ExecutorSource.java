// Stand-in for the navigation SDK's externally provided executor for Primes.
package com.google.android.libraries.navigation.internal.primes;

import java.util.concurrent.Executor;

public interface ExecutorSource extends Executor {}
