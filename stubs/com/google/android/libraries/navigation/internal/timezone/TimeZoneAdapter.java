// Stand-in for the navigation SDK's Joda zone backed by a java.util.TimeZone.
package com.google.android.libraries.navigation.internal.timezone;

import java.time.Instant;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.util.TimeZone;
import org.joda.time.DateTimeZone;

final class TimeZoneAdapter extends DateTimeZone {
  private final TimeZone zone;
  private final ZoneRules rules;

  TimeZoneAdapter(TimeZone zone) {
    super(zone.getID());
    this.zone = zone;
    this.rules = zone.toZoneId().getRules();
  }

  @Override
  public String getNameKey(long instant) {
    return zone.getDisplayName(zone.inDaylightTime(new java.util.Date(instant)), TimeZone.SHORT);
  }

  @Override
  public int getOffset(long instant) {
    return zone.getOffset(instant);
  }

  @Override
  public int getStandardOffset(long instant) {
    return rules.getStandardOffset(Instant.ofEpochMilli(instant)).getTotalSeconds() * 1000;
  }

  @Override
  public boolean isFixed() {
    return rules.isFixedOffset();
  }

  @Override
  public long nextTransition(long instant) {
    ZoneOffsetTransition t = rules.nextTransition(Instant.ofEpochMilli(instant));
    return t == null ? instant : t.toEpochSecond() * 1000;
  }

  @Override
  public long previousTransition(long instant) {
    ZoneOffsetTransition t = rules.previousTransition(Instant.ofEpochMilli(instant));
    return t == null ? instant : t.toEpochSecond() * 1000;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TimeZoneAdapter && ((TimeZoneAdapter) o).zone.equals(zone);
  }

  @Override
  public int hashCode() {
    return zone.hashCode();
  }
}
