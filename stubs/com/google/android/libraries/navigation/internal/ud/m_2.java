// Stand-in for the navigation SDK's route request error.
package com.google.android.libraries.navigation.internal.ud;

public final class m_2 {}
