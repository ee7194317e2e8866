/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

public final class GnssPlaceholder {
}
