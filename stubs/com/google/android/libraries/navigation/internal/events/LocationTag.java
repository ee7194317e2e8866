// Stand-in for the navigation SDK's event-bus event type under its readable name (jm.a_2 is the same).
package com.google.android.libraries.navigation.internal.events;

public interface LocationTag {}
