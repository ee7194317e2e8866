/*
 * Defines the checked exception for backend failures, tied to an ErrorCode other than OK. Each
 * constructor checks the code, then fills an ErrorProto.ErrorDetail builder with the code's
 * numeric value. Two of the constructors also add a text, taken from the message or from
 * cause.toString().
 */
package com.google.android.libraries.navigation.internal.backend;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.errors.ErrorProto;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.status.ErrorCode;

public class BackendException extends Exception {
  // Each constructor builds an error detail proto that is not kept.
  public BackendException(ErrorCode code) {
    // checkArgument throws IllegalArgumentException for OK, so this exception is never built for a
    // success code.
    Preconditions.checkArgument(code != ErrorCode.OK);
    ProtoMessage.ProtoMessageBuilder builder = ErrorProto.ErrorDetail.DEFAULT_INSTANCE.newBuilder();
    int value = code.value;
    // Fields are written directly into builder.instance, so it is made mutable before each group
    // of writes.
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    ErrorProto.ErrorDetail instance = (ErrorProto.ErrorDetail) builder.instance;
    // The bit OR'd into bitField0_ records that code_ holds a value.
    instance.bitField0_ |= 8;
    instance.code_ = value;
    ErrorProto.ErrorDetail build = (ErrorProto.ErrorDetail) builder.build();
  }

  public BackendException(ErrorCode code, String message) {
    super(message);
    Preconditions.checkArgument(code != ErrorCode.OK);
    ProtoMessage.ProtoMessageBuilder builder = ErrorProto.ErrorDetail.DEFAULT_INSTANCE.newBuilder();
    int value = code.value;
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    ProtoMessage proto = builder.instance;
    ErrorProto.ErrorDetail instance = (ErrorProto.ErrorDetail) proto;
    instance.bitField0_ |= 8;
    instance.code_ = value;
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    ErrorProto.ErrorDetail instance2 = (ErrorProto.ErrorDetail) builder.instance;
    // A null message gets past super and the code check, then ends in NullPointerException.
    if (message != null) {
      instance2.bitField0_ |= 4;
      instance2.message_ = message;
      ErrorProto.ErrorDetail build = (ErrorProto.ErrorDetail) builder.build();
      return;
    }
    throw new NullPointerException();
  }

  public BackendException(ErrorCode code, Throwable cause) {
    super(cause);
    Preconditions.checkArgument(code != ErrorCode.OK);
    ProtoMessage.ProtoMessageBuilder builder = ErrorProto.ErrorDetail.DEFAULT_INSTANCE.newBuilder();
    int value = code.value;
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    ErrorProto.ErrorDetail instance = (ErrorProto.ErrorDetail) builder.instance;
    instance.bitField0_ |= 8;
    instance.code_ = value;
    // cause is dereferenced here, so a null cause throws NullPointerException after the code
    // check. Its toString text becomes the detail message.
    String obj = cause.toString();
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    ErrorProto.ErrorDetail instance2 = (ErrorProto.ErrorDetail) builder.instance;
    if (obj != null) {
      instance2.bitField0_ |= 4;
      instance2.message_ = obj;
      ErrorProto.ErrorDetail build = (ErrorProto.ErrorDetail) builder.build();
      return;
    }
    throw new NullPointerException();
  }
}
