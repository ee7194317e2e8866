// Stand-in for the SDK's shaded Guava Function (base.Function).
package base;

public interface Function<F, T> extends com.google.common.base.Function<F, T> {}
