// Stand-in for the navigation SDK's indoor map controller: keeps the buildings, level and camera it is told of.
package com.google.android.libraries.navigation.internal.indoorcontroller;

import com.google.android.libraries.navigation.internal.indoormodel.IndoorBuilding;
import com.google.android.libraries.navigation.internal.indoormodel.IndoorLevel;
import com.google.android.libraries.navigation.internal.ru.Viewport;
import java.util.Collection;

public class IndoorMapControllerImpl {
  public Collection<IndoorBuilding> buildings;
  public IndoorLevel level;
  public Viewport camera;

  public void onBuildingsChanged(Collection<IndoorBuilding> buildings) {
    this.buildings = buildings;
  }

  public void onLevelChanged(IndoorLevel level) {
    this.level = level;
  }

  public void onCameraChanged(Viewport camera) {
    this.camera = camera;
  }
}
