// Stand-in for the navigation SDK's binding environment: applies each updated binding's spec with the view's context, keeps bindings findable by model in its registry, and holds attached binders.
package com.google.android.libraries.navigation.internal.viewbinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * In this stub, bound events do nothing, while update events record the binding's model, move the
 * binding in the registry when that model changes, and apply its spec with the view's context held
 * meanwhile.
 */
public class Environment {
  public interface Callbacks {
    void onBindingBound(ViewBinding<?> binding, BindableModel model, int mode);

    void onBindingUpdated(ViewBinding<?> binding, int mode);
  }

  public interface BinderRegistry {
    void register(Binder2<?> binder);
  }

  private final ViewBindingRegistry registry = new ViewBindingRegistry();
  private final Map<ViewBinding<?>, BindableModel> registered = new WeakHashMap<>();
  public final List<Binder2<?>> binders = new ArrayList<>();

  private final Callbacks callbacks = new Callbacks() {
    @Override
    public void onBindingBound(ViewBinding<?> binding, BindableModel model, int mode) {}

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onBindingUpdated(ViewBinding<?> binding, int mode) {
      BindableModel previous = registered.put(binding, binding.model);
      if (previous != binding.model) {
        registry.moveBinding((ViewBinding) binding, previous, binding.model);
      }
      if (binding.model != null) {
        ContextHolder.set(binding.view.getContext());
        try {
          ((BindingSpec) binding.binderSpec).apply(binding.view, binding.model);
        } finally {
          ContextHolder.set(null);
        }
      }
    }
  };

  public Callbacks getCallbacks() {
    return callbacks;
  }

  public BinderRegistry getBinderRegistry() {
    return binders::add;
  }

  public ViewBindingRegistry getBinder() {
    return registry;
  }
}
