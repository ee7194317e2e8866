// Stand-in for the navigation SDK's marker annotation: subclasses are compared by getClass().
package com.google.android.libraries.navigation;

import java.lang.annotation.Documented;

@Documented
public @interface SubclassesAreGetClassed {}
