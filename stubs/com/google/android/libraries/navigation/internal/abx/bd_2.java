// Stand-in for the navigation SDK's listening executor service; Guava's does the work.
package com.google.android.libraries.navigation.internal.abx;

import com.google.common.util.concurrent.ListeningExecutorService;

public interface bd_2 extends ListeningExecutorService {}
