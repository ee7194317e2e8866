// Stand-in for the navigation SDK's proto-lite parser under its proto.* name.
package com.google.android.libraries.navigation.internal.proto;

public interface Parser<M> extends com.google.android.libraries.navigation.internal.ags.Parser<M> {}
