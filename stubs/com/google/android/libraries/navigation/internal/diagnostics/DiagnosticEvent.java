// Stand-in for the navigation SDK's diagnostic event base: an event-bus event.
package com.google.android.libraries.navigation.internal.diagnostics;

import com.google.android.libraries.navigation.internal.events.LocationTag;

public abstract class DiagnosticEvent implements LocationTag {}
