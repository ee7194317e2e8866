// Stand-in for the navigation SDK's view-model marker of its view-binding framework.
package com.google.android.libraries.navigation.internal.viewbinding;

public interface cq {}
