// Stand-in for AndroidX's LiveData (an AAR-only class): holds the latest value.
package androidx.lifecycle;

public abstract class LiveData<T> {
  private volatile T value;

  public T getValue() {
    return value;
  }

  protected void setValue(T value) {
    this.value = value;
  }
}
