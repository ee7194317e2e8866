// Stand-in for the navigation SDK's spannable builder: image spans sized or scaled to text, and templates filled with spans.
package com.google.android.libraries.navigation.internal.time;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public final class j_2 {
  private final Resources resources;

  public j_2(Resources resources) {
    this.resources = resources;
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

  /** A string template whose placeholders are filled with spans. */
  public static final class Template {
    private final String template;
    private final Object[] args;

    Template(String template, Object[] args) {
      this.template = template;
      this.args = args;
    }

    public Template a(Object[] args) {
      return new Template(template, args);
    }

    /** Fills each occurrence of {@code placeholder} with the next argument. */
    public Spannable a(String placeholder) {
      SpannableStringBuilder out = new SpannableStringBuilder();
      int from = 0;
      int arg = 0;
      for (int at = template.indexOf(placeholder); at >= 0 && arg < args.length; at = template.indexOf(placeholder, from)) {
        out.append(template, from, at).append(args[arg] instanceof CharSequence ? (CharSequence) args[arg] : String.valueOf(args[arg]));
        arg++;
        from = at + placeholder.length();
      }
      return out.append(template.substring(from));
    }
  }
}
