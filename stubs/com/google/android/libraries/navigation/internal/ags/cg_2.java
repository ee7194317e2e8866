// Stand-in for the navigation SDK's proto message interface used by the GMM RPC client.
package com.google.android.libraries.navigation.internal.ags;

public interface cg_2 extends MessageLite {}
