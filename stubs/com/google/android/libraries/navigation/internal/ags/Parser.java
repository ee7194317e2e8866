// Stand-in for the navigation SDK's proto-lite parser under its readable name.
package com.google.android.libraries.navigation.internal.ags;

public interface Parser<M> extends cq<M> {}
