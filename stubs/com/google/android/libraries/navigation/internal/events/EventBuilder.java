// Stand-in for the navigation SDK's interaction event builder.
package com.google.android.libraries.navigation.internal.events;

public final class EventBuilder {
  private Object key;

  public EventBuilder withKey(Object key) {
    this.key = key;
    return this;
  }

  public Event build() {
    return new Event(key);
  }

  /** One interaction event. */
  public static final class Event {
    public final Object key;

    Event(Object key) {
      this.key = key;
    }
  }
}
