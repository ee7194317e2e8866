// Stand-in for the SDK's shaded log message formatter (util.LogMessages).
package util;

public final class LogMessages {
  private LogMessages() {}

  public static String format(String message) {
    return String.valueOf(message);
  }
}
