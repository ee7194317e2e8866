// Stand-in for AndroidX's LiveData (an AAR-only class): only named as a type.
package androidx.lifecycle;

public abstract class LiveData<T> {
}
