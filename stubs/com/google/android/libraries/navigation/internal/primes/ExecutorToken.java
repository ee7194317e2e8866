// Stand-in for the navigation SDK's token that allows handing Primes an executor.
package com.google.android.libraries.navigation.internal.primes;

public final class ExecutorToken {}
