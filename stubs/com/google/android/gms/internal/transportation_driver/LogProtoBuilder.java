// Stand-in base for the builders of the SDK's write-only write-only protos (event logs, GNSS satellites): each setter stores its value
// under its own letter in the message's field map (builders given as values are built first).
package com.google.android.gms.internal.transportation_driver;

public abstract class LogProtoBuilder extends zzvj {
  protected LogProtoBuilder(LogProto message) {
    super(message);
  }

  private LogProtoBuilder put(String field, Object value) {
    LogProto message = zzM();
    // Null is stored as given, where protobuf-lite setters for message and string fields throw
    // NullPointerException.
    message.fields.put(field, value instanceof zzvj ? ((zzvj) value).zzn() : value);
    return this;
  }

  public LogProtoBuilder zza(Object value) {
    return put("a", value);
  }

  public LogProtoBuilder zzb(Object value) {
    return put("b", value);
  }

  public LogProtoBuilder zzc(Object value) {
    return put("c", value);
  }

  public LogProtoBuilder zzd(Object value) {
    return put("d", value);
  }

  public LogProtoBuilder zze(Object value) {
    return put("e", value);
  }

  public LogProtoBuilder zzf(Object value) {
    return put("f", value);
  }

  public LogProtoBuilder zzg(Object value) {
    return put("g", value);
  }

  public LogProtoBuilder zzh(Object value) {
    return put("h", value);
  }

  public LogProtoBuilder zzi(Object value) {
    return put("i", value);
  }

  public LogProtoBuilder zzj(Object value) {
    return put("j", value);
  }

  public LogProtoBuilder zzk(Object value) {
    return put("k", value);
  }

  public LogProtoBuilder zzl(Object value) {
    return put("l", value);
  }

  public LogProtoBuilder zzm(Object value) {
    return put("m", value);
  }

  public LogProtoBuilder zzt(Object value) {
    return put("t", value);
  }

  public LogProtoBuilder zzu(Object value) {
    return put("u", value);
  }

  public LogProtoBuilder zzv(Object value) {
    return put("v", value);
  }

  public LogProtoBuilder zzw(Object value) {
    return put("w", value);
  }

  public LogProtoBuilder zzx(Object value) {
    return put("x", value);
  }

  public LogProtoBuilder zzy(Object value) {
    return put("y", value);
  }

  public LogProtoBuilder zzz(Object value) {
    return put("z", value);
  }

  public LogProtoBuilder zzA(Object value) {
    return put("A", value);
  }

  public LogProtoBuilder zzB(Object value) {
    return put("B", value);
  }

  public LogProtoBuilder zzC(Object value) {
    return put("C", value);
  }
}
