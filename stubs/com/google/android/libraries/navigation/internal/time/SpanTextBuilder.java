// Stand-in for the navigation SDK's span text builder: templates from resources filled with styled arguments.
package com.google.android.libraries.navigation.internal.time;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpanTextBuilder {
  private static final Pattern PLACEHOLDER = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
  private final Resources resources;

  public SpanTextBuilder(Resources resources) {
    this.resources = resources;
  }

  public SpanSequence span(Object value) {
    return new SpanSequence(String.valueOf(value));
  }

  public SpanArguments formatResource(int id) {
    return new SpanArguments(resources.getString(id));
  }

  public SpanArguments plural(int id, int count) {
    return new SpanArguments(resources.getQuantityString(id, count));
  }

  public SpanArguments formatString(String template) {
    return new SpanArguments(template);
  }

  /** Styles applied to a span. */
  public static final class SpanOptions {
    public SpanOptions build() {
      return this;
    }
  }

  /** Styled text that can grow. */
  public static class SpanSequence {
    final SpannableStringBuilder text;

    SpanSequence(CharSequence text) {
      this.text = new SpannableStringBuilder(text);
    }

    public SpanSequence applyOptions(SpanOptions options) {
      return this;
    }

    public SpanSequence append(String s) {
      text.append(s);
      return this;
    }

    public SpanSequence appendSpan(SpanSequence other) {
      text.append(other.toSpanned("%s"));
      return this;
    }

    public SpanSequence relativeSize(float size) {
      text.setSpan(new RelativeSizeSpan(size), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      return this;
    }

    public Spanned toSpanned(String format) {
      return new SpannableStringBuilder(text);
    }
  }

  /** A template whose placeholders are filled by withArgs. */
  public static final class SpanArguments extends SpanSequence {
    SpanArguments(CharSequence template) {
      super(template);
    }

    public SpanArguments withArgs(Object... args) {
      SpannableStringBuilder out = new SpannableStringBuilder();
      Matcher m = PLACEHOLDER.matcher(text.toString());
      int last = 0;
      int next = 0;
      while (m.find()) {
        out.append(text.subSequence(last, m.start()));
        if (m.group(2).equals("%")) {
          out.append('%');
        } else {
          Object arg = args[m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++];
          out.append(arg instanceof SpanSequence ? ((SpanSequence) arg).toSpanned("%s") : String.valueOf(arg));
        }
        last = m.end();
      }
      out.append(text.subSequence(last, text.length()));
      text.clear();
      text.append(out);
      return this;
    }
  }
}
