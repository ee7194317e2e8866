// Stand-in for the navigation SDK's BLE scan context handed to the beacon scanner.
package com.google.android.libraries.navigation.internal.scanning;

public final class ScanContext {}
