// Stand-in for AndroidX's CallbackToFutureAdapter: a future completed through a completer (a_2).
package v;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture2;
import com.google.android.libraries.navigation.internal.concurrent.SettableResultFuture;
import java.util.concurrent.Executor;

public final class CallbackToFutureAdapter {
  private CallbackToFutureAdapter() {}

  public interface b_2<T> {
    Object attachCompleter(a_2<T> completer) throws Exception;
  }

  public static final class a_2<T> {
    final SettableResultFuture<T> future = new SettableResultFuture<>();

    public boolean c(T value) {
      return future.set(value);
    }

    public void a(Runnable listener, Executor executor) {
      future.addListener(() -> {
        if (future.isCancelled()) {
          listener.run();
        }
      }, executor);
    }
  }

  public static <T> ListenableFuture2<T> getFuture(b_2<T> resolver) {
    a_2<T> completer = new a_2<>();
    try {
      // The value attachCompleter returns is dropped in this stub, unlike AndroidX, which keeps it
      // to describe the future in toString.
      resolver.attachCompleter(completer);
    } catch (Exception e) {
      completer.future.setException(e);
    }
    return completer.future;
  }
}
