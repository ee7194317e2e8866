// Stand-in for the SDK's shaded Guava Supplier (base.Supplier).
package base;

public interface Supplier<T> extends com.google.common.base.Supplier<T> {}
