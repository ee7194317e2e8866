// Stand-in for the navigation SDK's view-model marker of its view-binding framework (a BindableModel under another name).
package com.google.android.libraries.navigation.internal.viewbinding;

public interface cq extends BindableModel {}
