// Stand-in for the navigation SDK's upload-account policy.
package com.google.android.libraries.navigation.internal.logging;

public class AccountPolicy {}
