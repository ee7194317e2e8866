// Stand-in for the navigation SDK's growable array buffer.
package com.google.android.libraries.navigation.internal.buffer;

import java.util.ArrayList;

public class ArrayBuffer<T> extends ArrayList<T> {}
