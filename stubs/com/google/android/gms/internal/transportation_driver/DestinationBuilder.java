// Stand-in for the builder of the location proto a route request starts from (DestinationBuilder).
package com.google.android.gms.internal.transportation_driver;

public final class DestinationBuilder extends zzvj {
  DestinationBuilder() {
    super(new Destination());
  }
}
