// Stand-in for the navigation SDK's log callback info.
package com.google.android.libraries.navigation.internal.logging;

public class CallbackInfo {}
