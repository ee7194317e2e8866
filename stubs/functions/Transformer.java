// Stand-in for the SDK's shaded Guava Function used as a converter (functions.Transformer).
package functions;

public interface Transformer<F, T> extends com.google.common.base.Function<F, T> {}
