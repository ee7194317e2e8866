// Stand-in for the navigation SDK's styled-text builder: a piece of text in a colour; image spans sized or scaled to text; resource templates filled with spans or covered by one; a joins pieces with a separator, keeping their spans.
package com.google.android.libraries.navigation.internal.time;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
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

  /** An image span of the given size. */
  public Spannable a(Drawable drawable, float width, float height) {
    Drawable d = drawable.mutate();
    d.setBounds(0, 0, Math.round(width), Math.round(height));
    SpannableString s = new SpannableString(" ");
    s.setSpan(new ImageSpan(d), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return s;
  }

  /** An image span scaled from the drawable's intrinsic size. */
  public Spannable a(Drawable drawable, float scale) {
    return a(drawable, drawable.getIntrinsicWidth() * scale, drawable.getIntrinsicHeight() * scale);
  }

  public Template a(int templateId) {
    return new Template(resources.getString(templateId), new Object[0]);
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

  /** A string template whose placeholders are filled with spans, or which one span covers. */
  public static final class Template {
    private final CharSequence template;
    private final Object[] args;

    Template(CharSequence template, Object[] args) {
      this.template = template;
      this.args = args;
    }

    public Template a(Object... args) {
      return new Template(template, args);
    }

    public Template a(Object span) {
      SpannableString s = new SpannableString(template);
      s.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return new Template(s, args);
    }

    /** Fills each occurrence of {@code placeholder} with the next argument. */
    public Spannable a(String placeholder) {
      String text = template.toString();
      SpannableStringBuilder out = new SpannableStringBuilder();
      int from = 0;
      int arg = 0;
      for (int at = text.indexOf(placeholder); at >= 0 && arg < args.length; at = text.indexOf(placeholder, from)) {
        Object value = args[arg++];
        out.append(template, from, at)
            .append(value instanceof Template ? ((Template) value).a(placeholder) : value instanceof CharSequence ? (CharSequence) value : String.valueOf(value));
        from = at + placeholder.length();
      }
      return out.append(template, from, text.length());
    }
  }
}
