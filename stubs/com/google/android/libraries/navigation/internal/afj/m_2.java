// Stand-in for the renderer's style values message (no members are called).
package com.google.android.libraries.navigation.internal.afj;

public final class m_2 {}
