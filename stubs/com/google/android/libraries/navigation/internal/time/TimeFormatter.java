// Stand-in for the navigation SDK's time formatter handed to label sources; its formatting is DurationFormatter's.
package com.google.android.libraries.navigation.internal.time;

public class TimeFormatter extends DurationFormatter {}
