/*
 * Single-method predicate that cp.a_2 uses to test a feature against style values.
 */
package com.google.android.libraries.navigation.internal.sg;

import com.google.android.libraries.navigation.internal.labels.ed_2;

interface cr {

    boolean a(ed_2 feature, com.google.android.libraries.navigation.internal.afj.m_2 styleValues);
}
