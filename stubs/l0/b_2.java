// Stand-in for AndroidX Core's Consumer (AAR only).
package l0;

public interface b_2<T> {

    void accept(T t);
}
