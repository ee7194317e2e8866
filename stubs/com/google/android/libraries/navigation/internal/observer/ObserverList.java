// Stand-in for the navigation SDK's observer list: observers added and removed while others iterate.
package com.google.android.libraries.navigation.internal.observer;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList<T> extends CopyOnWriteArrayList<T> {}
