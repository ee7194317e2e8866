// Stand-in for AndroidX ProcessLifecycleOwner: one process-wide lifecycle, resumed on creation.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
  private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

  private final LifecycleRegistry registry = new LifecycleRegistry(this);

  private ProcessLifecycleOwner() {
    // Stays RESUMED for good; AndroidX follows the activities and drops to CREATED in the
    // background.
    registry.setCurrentState(Lifecycle.State.RESUMED);
  }

  public static LifecycleOwner get() {
    return INSTANCE;
  }

  @Override
  public Lifecycle getLifecycle() {
    return registry;
  }
}
