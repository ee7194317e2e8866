// Stand-in for the navigation SDK's proto-lite "message or builder" marker under its readable name.
package com.google.android.libraries.navigation.internal.ags;

public interface ProtoMessageOrBuilder extends ci_2 {}
