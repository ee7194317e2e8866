// Stand-in for the navigation SDK's free-drive (cruising) state info.
package com.google.android.libraries.navigation.internal.navinfo;

public class CruisingInfo {}
