/*
 * Extends DataEventListener with setters for a FeatureObserver and an EntitySource listener, and
 * getters returning a Feature and an as<EntitySource>.
 */
package com.google.android.libraries.navigation.internal.maplisteners;

import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.labels.EntitySource;
import com.google.android.libraries.navigation.internal.labels.Feature;
import com.google.android.libraries.navigation.internal.mapdata.FeatureObserver;
import com.google.android.libraries.navigation.internal.mapevents.DataEventListener;

public interface DataListener extends DataEventListener {
  void setFeatureListener(FeatureObserver listener);

  void setEntityListener(EntitySource listener);

  Feature getEntityStore();

  as<EntitySource> getEntityStream();
}
