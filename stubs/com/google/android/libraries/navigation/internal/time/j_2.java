// Stand-in for the navigation SDK's styled-text builder: a piece of text in a colour; a resource template filled with arguments or covered by a span; a joins pieces with a separator, keeping their spans.
package com.google.android.libraries.navigation.internal.time;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import java.util.List;

public class j_2 {
  private final Resources resources;

  public j_2() {
    this(null);
  }

  public j_2(Resources resources) {
    this.resources = resources;
  }

  public Piece a(Object value) {
    return new Piece(value);
  }

  public m a(int id) {
    return new m(new SpanTextBuilder(resources).formatResource(id));
  }

  public static CharSequence a(String separator, List<CharSequence> pieces) {
    SpannableStringBuilder out = new SpannableStringBuilder();
    for (CharSequence p : pieces) {
      if (out.length() > 0) {
        out.append(separator);
      }
      out.append(p);
    }
    return out;
  }

  public static final class Piece {
    private final Object value;
    private Integer color;

    Piece(Object value) {
      this.value = value;
    }

    public Piece b(int color) {
      this.color = color;
      return this;
    }

    public CharSequence a(String format) {
      SpannableStringBuilder out = new SpannableStringBuilder(String.format(format, value));
      if (color != null) {
        out.setSpan(new ForegroundColorSpan(color), 0, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      return out;
    }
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
