// Stand-in for S2's S2Polyline (shaded as zzoe): the route's points, written to and read from a stream
// as a count followed by latitude/longitude pairs.
package com.google.android.gms.internal.transportation_driver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class zzoe {
  private final List<zznt> points;

  @SuppressWarnings("unchecked")
  public zzoe(List points) {
    this.points = new ArrayList<>((List<zznt>) points);
  }

  public List<zznt> getPoints() {
    return points;
  }

  public static zzoe zza(InputStream in) throws IOException {
    DataInputStream data = new DataInputStream(in);
    int count = data.readInt();
    List<zznt> points = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      points.add(new zznt(zznk.zzb(data.readDouble()), zznk.zzb(data.readDouble())));
    }
    return new zzoe(points);
  }

  /** The polyline at the given snapping level; points are kept at full precision. */
  public static zzoe zzb(zzoe polyline, Integer level) {
    return polyline;
  }

  public void zzc(OutputStream out) throws IOException {
    DataOutputStream data = new DataOutputStream(out);
    data.writeInt(points.size());
    for (zznt point : points) {
      data.writeDouble(point.lat);
      data.writeDouble(point.lng);
    }
    data.flush();
  }
}
