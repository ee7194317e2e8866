// Stand-in for the Timber logging facade (obfuscated): a.o(tag) tags, a.n(tree) plants; planted trees write to android.util.Log.
package fk;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
  public static final a_2 a = new a_2("");
  private static final List<a_3> trees = new CopyOnWriteArrayList<>();
  private final String tag;

  private a_2(String tag) {
    this.tag = tag;
  }

  /** Debug tree: logs everything it is given. */
  public static class a_3 {}

  public void n(a_3 tree) {
    trees.add(tree);
  }

  public a_2 o(String tag) {
    return new a_2(tag);
  }

  /** Debug. */
  public void a(String message, Object... args) {
    write(Log.DEBUG, message, args, null);
  }

  /** Error. */
  public void b(String message, Object... args) {
    write(Log.ERROR, message, args, null);
  }

  /** Error with a throwable. */
  public void c(Throwable t) {
    write(Log.ERROR, "", new Object[0], t);
  }

  /** Info. */
  public void h(String message, Object... args) {
    write(Log.INFO, message, args, null);
  }

  private void write(int priority, String message, Object[] args, Throwable t) {
    if (trees.isEmpty()) {
      return;
    }
    String text = args.length == 0 ? message : String.format(message, args);
    Log.println(priority, tag, t == null ? text : text + "\n" + Log.getStackTraceString(t));
  }
}
