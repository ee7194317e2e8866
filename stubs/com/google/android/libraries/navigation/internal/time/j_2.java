// Stand-in for the navigation SDK's span formatter used by the terms dialog, on SpanTextBuilder.
package com.google.android.libraries.navigation.internal.time;

import android.content.res.Resources;
import android.text.Spanned;

public final class j_2 {
  private final SpanTextBuilder builder;

  public j_2(Resources resources) {
    this.builder = new SpanTextBuilder(resources);
  }

  public m a(int id) {
    return new m(builder.formatResource(id));
  }

  /** A resource text that takes arguments or a span over its whole length. */
  public static final class m {
    private final SpanTextBuilder.SpanArguments text;

    m(SpanTextBuilder.SpanArguments text) {
      this.text = text;
    }

    public m a(Object span) {
      text.text.setSpan(span, 0, text.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return this;
    }

    public m a(Object... args) {
      Object[] values = args.clone();
      for (int i = 0; i < values.length; i++) {
        if (values[i] instanceof m) {
          values[i] = ((m) values[i]).text;
        }
      }
      text.withArgs(values);
      return this;
    }

    public Spanned a(String format) {
      return text.toSpanned(format);
    }
  }
}
