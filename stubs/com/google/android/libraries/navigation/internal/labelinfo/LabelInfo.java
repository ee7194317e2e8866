// Stand-in for the navigation SDK's label info messages; Entry is one indicator entry.
package com.google.android.libraries.navigation.internal.labelinfo;

import com.google.android.libraries.navigation.internal.ags.MessageBuilder;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class LabelInfo {
  private LabelInfo() {}

  public static final class Entry extends ProtoMessage<Entry, Entry.Builder> {
    public static final Entry DEFAULT_INSTANCE = new Entry();
    public int bitField;
    public int flagValue;
    public String label = "";

    static {
      registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
    }

    private Entry() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new Entry();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    public static final class Builder extends MessageBuilder<Entry, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
