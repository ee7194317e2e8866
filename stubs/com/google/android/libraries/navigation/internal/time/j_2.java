// Stand-in for the navigation SDK's styled-text builder: a piece of text in a colour, formatted into a spannable; a joins pieces with a separator, keeping their spans.
package com.google.android.libraries.navigation.internal.time;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import java.util.List;

public class j_2 {
  public Piece a(Object value) {
    return new Piece(value);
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
}
