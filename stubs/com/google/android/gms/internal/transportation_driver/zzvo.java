// Stand-in for protobuf-lite's GeneratedMessageLite (shaded as zzvo): messages keep their own fields;
// new instances, copies and builders are made by reflection over those fields.
package com.google.android.gms.internal.transportation_driver;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zzvo extends zzsy implements zzxa {
  private static final Map<Class<?>, zzvo> DEFAULTS = new ConcurrentHashMap<>();

  /** Operation 4 makes a new empty instance; 5 a builder; 6 the default instance. */
  public Object zzm(int method, Object arg0, Object arg1) {
    if (method == 4 || method == 6) {
      try {
        Constructor<? extends zzvo> c = getClass().getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    return null;
  }

  /** Returns a builder holding a copy of this message. */
  public final zzvj zzx() {
    zzvj builder = (zzvj) zzm(5, null, null);
    zzC(this, builder.zza);
    return builder;
  }

  /** Returns a builder holding a copy of this message (toBuilder). */
  public final zzvj zzy() {
    return zzx();
  }

  /** Reads a message of the default instance's type from the stream (as zzv() writes it). */
  protected static zzvo parseMessage(zzvo defaultInstance, java.io.InputStream in, ExtensionRegistry registry) {
    return ServiceChannel.GSON.fromJson(
        new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8), defaultInstance.getClass());
  }

  protected static void zzJ(Class<?> type, zzvo defaultInstance) {
    DEFAULTS.put(type, defaultInstance);
  }

  protected static Object zzI(zzvo defaultInstance, String info, Object[] objects) {
    return objects;
  }

  protected static zzvy zzE() {
    return new PList<>(false);
  }

  protected static zzvw zzD() {
    return new zzvw(false);
  }

  protected static zzvy zzF(zzvy list) {
    PList<Object> copy = new PList<>(true);
    copy.addAll(list);
    return copy;
  }

  /** Copies every instance field of {@code from} into {@code to}; lists are copied, not shared. */
  static void zzC(zzvo from, zzvo to) {
    for (Class<?> c = from.getClass(); c != zzvo.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (Modifier.isStatic(f.getModifiers())) {
          continue;
        }
        try {
          f.setAccessible(true);
          Object value = f.get(from);
          if (value instanceof zzvw) {
            zzvw list = new zzvw(true);
            list.addAll((zzvw) value);
            value = list;
          } else if (value instanceof zzvy) {
            value = zzF((zzvy) value);
          } else if (value instanceof Map) {
            value = new LinkedHashMap<>((Map<?, ?>) value);
          } else if (value instanceof Collection) {
            value = new ArrayList<>((Collection<?>) value);
          }
          f.set(to, value);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  static class PList<E> extends ArrayList<E> implements zzvy<E> {
    private final boolean modifiable;

    PList(boolean modifiable) {
      this.modifiable = modifiable;
    }

    @Override
    public boolean zzc() {
      return modifiable;
    }
  }
}
