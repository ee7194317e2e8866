// Stand-in for AndroidX's LiveData (an AAR-only class): a value holder whose observers hear each new value.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LiveData<T> {
  private volatile T value;
  private final List<Observer<? super T>> observers = new CopyOnWriteArrayList<>();

  public interface Observer<T> {
    void onChanged(T value);
  }

  public T getValue() {
    return value;
  }

  protected void setValue(T value) {
    this.value = value;
    for (Observer<? super T> o : observers) {
      o.onChanged(value);
    }
  }

  protected void postValue(T value) {
    setValue(value);
  }

  public void observeForever(Observer<? super T> observer) {
    observers.add(observer);
  }

  public void removeObserver(Observer<? super T> observer) {
    observers.remove(observer);
  }
}
