// Stand-in for the navigation SDK's event-bus event type under its obfuscated name.
package com.google.android.libraries.navigation.internal.jm;

import com.google.android.libraries.navigation.internal.events.LocationTag;

public interface a_2 extends LocationTag {}
