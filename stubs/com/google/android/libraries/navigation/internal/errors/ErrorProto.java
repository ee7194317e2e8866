// Stand-in for the navigation SDK's error proto: ErrorDetail holds a code and a message.
package com.google.android.libraries.navigation.internal.errors;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class ErrorProto {
  private ErrorProto() {}

  public static final class ErrorDetail extends ProtoMessage<ErrorDetail, ErrorDetail.Builder> {
    public static final ErrorDetail DEFAULT_INSTANCE;

    static {
      ErrorDetail instance = new ErrorDetail();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ErrorDetail.class, instance);
    }

    public int bitField0_;
    public int code_;
    public String message_ = "";

    private ErrorDetail() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new ErrorDetail();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        default: return null;
      }
    }

    public static final class Builder extends ProtoMessage.ProtoMessageBuilder<ErrorDetail, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
