// Stand-in for the SDK's shaded Guava Function used as a converter (base.Transformer).
package base;

public interface Transformer<F, T> extends com.google.common.base.Function<F, T> {}
