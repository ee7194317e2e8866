// Stand-in for AndroidX NotificationChannelCompat (AAR only): a platform NotificationChannel.
package androidx.core.app;

import android.app.NotificationChannel;

public class NotificationChannelCompat {
  final NotificationChannel channel;

  NotificationChannelCompat(NotificationChannel channel) {
    this.channel = channel;
  }

  public static class Builder {
    private final String id;
    private final int importance;
    private CharSequence name;
    private int lightColor;

    public Builder(String id, int importance) {
      this.id = id;
      this.importance = importance;
    }

    public Builder setName(CharSequence name) {
      this.name = name;
      return this;
    }

    public Builder setLightColor(int color) {
      this.lightColor = color;
      return this;
    }

    public NotificationChannelCompat build() {
      // Builds the platform channel at once, which needs API 26; AndroidX keeps plain fields and
      // works on older versions.
      NotificationChannel channel = new NotificationChannel(id, name, importance);
      channel.setLightColor(lightColor);
      return new NotificationChannelCompat(channel);
    }
  }
}
