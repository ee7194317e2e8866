/*
 * Fills six extension fields during class initialization by walking one local variable through a
 * sequence of new ExtensionId values. At fixed points the local is copied into a field, so each
 * field holds the id created immediately before its assignment. The blank lines split the sequence
 * into groups but have no effect on the values.
 */
package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.extensions.ExtensionId;
import com.google.android.libraries.navigation.internal.ids.Descriptors;

/**
 * Registry of {@link com.google.android.libraries.navigation.internal.ids.Descriptors.Extension
 * Extensions} for RoutingFlags.
 */
public final class RoutingFlags {
  public static final Descriptors.Extension routingSemiConstrainedStartingEdgeNumBins;
  public static final Descriptors.Extension extension10531;
  public static final Descriptors.Extension extension11293;
  public static final Descriptors.Extension extension10278;
  public static final Descriptors.Extension extension9358;
  public static final Descriptors.Extension extension12962;

  static {
    // This local is shared by every step of the block. Each field assignment copies its current
    // value, so only the construction right before an assignment matters for that field.
    ExtensionId extensionId;

    extensionId = new ExtensionId(10197);

    extensionId = new ExtensionId(10532);
    // This field holds 10532, not the 10197 built two lines earlier.
    routingSemiConstrainedStartingEdgeNumBins = extensionId;
    extensionId = new ExtensionId(10531);
    // This field and extension11293 below hold the numbers in their names.
    extension10531 = extensionId;
    extensionId = new ExtensionId(11293);
    extension11293 = extensionId;

    extensionId = new ExtensionId(10278);
    extension10278 = extensionId;
    extensionId = new ExtensionId(10434);
    extensionId = new ExtensionId(12479);
    extensionId = new ExtensionId(12481);
    extensionId = new ExtensionId(11276);
    extensionId = new ExtensionId(25357);
    extensionId = new ExtensionId(30125);
    extensionId = new ExtensionId(32270);
    extensionId = new ExtensionId(17171);
    extensionId = new ExtensionId(17172);
    extensionId = new ExtensionId(17173);
    extensionId = new ExtensionId(17174);
    extensionId = new ExtensionId(30940);
    extensionId = new ExtensionId(30941);
    extensionId = new ExtensionId(30942);
    extensionId = new ExtensionId(9357);
    extensionId = new ExtensionId(9358);
    // This field holds 9358. The 9357 built on the previous line is replaced before this copy is
    // made.
    extension9358 = extensionId;

    extensionId = new ExtensionId(36306);
    extensionId = new ExtensionId(12962);
    // This field holds 12962, not the 36306 that precedes it. It is the last field set, so the
    // remaining constructions change only the local.
    extension12962 = extensionId;
    extensionId = new ExtensionId(17976);
    extensionId = new ExtensionId(19954);

    extensionId = new ExtensionId(38471);
    extensionId = new ExtensionId(38470);
    extensionId = new ExtensionId(38469);

    extensionId = new ExtensionId(11278);
    extensionId = new ExtensionId(11280);
    extensionId = new ExtensionId(11279);
    extensionId = new ExtensionId(12017);
    extensionId = new ExtensionId(12013);
    extensionId = new ExtensionId(11316);
    extensionId = new ExtensionId(11315);
    extensionId = new ExtensionId(11277);
    extensionId = new ExtensionId(20868);
    extensionId = new ExtensionId(17343);
    extensionId = new ExtensionId(9474);
    extensionId = new ExtensionId(9473);
    extensionId = new ExtensionId(9359);
    extensionId = new ExtensionId(10707);
    extensionId = new ExtensionId(36008);
    extensionId = new ExtensionId(10927);

    extensionId = new ExtensionId(9790);
    extensionId = new ExtensionId(11565);
    extensionId = new ExtensionId(11566);

    extensionId = new ExtensionId(8723);
    // This is the last step of the block. Once the block returns, the class fields keep the values
    // captured above.
    extensionId = new ExtensionId(7834);
  }
}
