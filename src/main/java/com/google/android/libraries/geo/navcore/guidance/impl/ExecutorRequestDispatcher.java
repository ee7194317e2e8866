/*
 * Adapts a RequestSource to the RequestDispatcher interface by wrapping each lookup or location
 * request in a task on the given ExecutorService and returning its Future, so the Boolean result,
 * or any exception the source throws, is read later through get().
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.location.GeoLocation;
import com.google.android.libraries.navigation.internal.navstate.RequestDispatcher;
import com.google.android.libraries.navigation.internal.requests.RequestSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** Runs the requests of a {@link RequestSource} on an executor. */
public final class ExecutorRequestDispatcher implements RequestDispatcher {
  private final ExecutorService executor;
  private final RequestSource source;

  public ExecutorRequestDispatcher(ExecutorService executor, RequestSource source) {
    this.executor = executor;
    this.source = source;
  }

  @Override
  public Future<Boolean> submitLookup(long dataVersion) {
    // Runs on an executor thread, not the caller's.
    return executor.submit(() -> source.lookup(dataVersion));
  }

  @Override
  public Future<Boolean> submitRequest(GeoLocation loc) {
    return executor.submit(() -> source.request(loc));
  }
}
