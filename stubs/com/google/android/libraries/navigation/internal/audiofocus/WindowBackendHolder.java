// Stand-in for the navigation SDK's window backend holder that the audio service factory hands on (no members are called).
package com.google.android.libraries.navigation.internal.audiofocus;

public final class WindowBackendHolder {}
