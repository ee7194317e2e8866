// Stand-in for the navigation SDK's log dispatcher.
package com.google.android.libraries.navigation.internal.logging;

public class LogDispatcher {}
