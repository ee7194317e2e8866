// Stand-in for the navigation SDK's config option readers: parse a default's text as its option type.
package com.google.android.libraries.navigation.internal.agp;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class OptionReaders {
  private OptionReaders() {}

  private static ConfigParseException fail(String namespace, OptionDefault d, Exception e) {
    return new ConfigParseException("Bad value '" + d.value + "' in " + namespace + ": " + e.getMessage());
  }

  public static Long readLong(String namespace, OptionDefault d) throws ConfigParseException {
    try {
      return Long.parseLong(d.value.trim());
    } catch (NumberFormatException e) {
      throw fail(namespace, d, e);
    }
  }

  public static Boolean readDefault(OptionDefault d) {
    return Boolean.parseBoolean(d.value.trim());
  }

  public static Double readObjectValue(String namespace, OptionDefault d) throws ConfigParseException {
    try {
      return Double.parseDouble(d.value.trim());
    } catch (NumberFormatException e) {
      throw fail(namespace, d, e);
    }
  }

  public static Integer readInt(String namespace, OptionDefault d) throws ConfigParseException {
    try {
      return Integer.parseInt(d.value.trim());
    } catch (NumberFormatException e) {
      throw fail(namespace, d, e);
    }
  }

  public static List<Long> readLongValue(String namespace, OptionDefault d) throws ConfigParseException {
    List<Long> values = new ArrayList<>();
    for (String part : d.value.split(",")) {
      if (!part.isBlank()) {
        values.add(readLong(namespace, new OptionDefault(part, d.enabled)));
      }
    }
    return values;
  }

  public static String readValue(String namespace, OptionDefault d) {
    return d.value;
  }

  public static List<Integer> readIntValue(String namespace, OptionDefault d) throws ConfigParseException {
    List<Integer> values = new ArrayList<>();
    for (String part : d.value.split(",")) {
      if (!part.isBlank()) {
        values.add(readInt(namespace, new OptionDefault(part, d.enabled)));
      }
    }
    return values;
  }

  public static byte[] readObject(String namespace, OptionDefault d) throws ConfigParseException {
    try {
      return Base64.getDecoder().decode(d.value.trim());
    } catch (IllegalArgumentException e) {
      throw fail(namespace, d, e);
    }
  }
}
