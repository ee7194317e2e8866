// Stand-in for the navigation SDK's event-bus event marker type.
package com.google.android.libraries.navigation.internal.busevents;

public interface LocationTag {}
