// Stand-in for the navigation SDK's traffic report request proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ByteString;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** A traffic report request. */
public final class TrafficReportRequest extends ProtoMessage<TrafficReportRequest, TrafficReportRequest.Builder> {
  public static final TrafficReportRequest DEFAULT_INSTANCE = new TrafficReportRequest();

  static {
    registerDefaultInstance(TrafficReportRequest.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public int reportType;
  public int reportIndex;
  public ByteString vehicleInfo;

  private TrafficReportRequest() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new TrafficReportRequest();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<TrafficReportRequest, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /** ReportType by wire number. */
  public enum ReportType {
    TRIP_TRAFFIC_REPORT_UNKNOWN(0),
    TRIP_TRAFFIC_REPORT_NAVIGATION(1);

    public final int number;

    ReportType(int number) {
      this.number = number;
    }

    public static ReportType forNumber(int number) {
      for (ReportType v : values()) {
        if (v.number == number) {
          return v;
        }
      }
      return null;
    }
  }
}
