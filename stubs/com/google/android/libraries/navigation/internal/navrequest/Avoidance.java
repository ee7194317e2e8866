// Stand-in for the navigation SDK's route avoidance and routing-preference options.
package com.google.android.libraries.navigation.internal.navrequest;

public enum Avoidance {
  AVOID_HIGHWAYS, AVOID_TOLLS, AVOID_FERRIES, PREFER_FUEL_EFFICIENT_ROUTING, SEE_TOLL_PASS_PRICES, GOOD_TO_GO,
  AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES, ENERGY_CONSUMPTION_ENGINE_TYPE, AVOID_ODD_EVEN_ROADS, AVOID_RODIZIO_AREAS,
  AVOID_MANILA_NUMBER_CODING_ROADS
}
