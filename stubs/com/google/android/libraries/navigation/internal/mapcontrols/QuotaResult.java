// Stand-in for the maps SDK's quota check result (handed to quota callbacks).
package com.google.android.libraries.navigation.internal.mapcontrols;

public interface QuotaResult {}
