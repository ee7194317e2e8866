package com.google.android.libraries.navigation.internal.audiofocus;

/**
 * A {@link RouteController} temporarily moves audio to the default media route, restores the
 * previous route afterwards and notifies a listener about both.
 */
public interface RouteController {

   /**
    * Set or clear the active route listener.
    */
   void setListener(RouteListener listener);

   /**
    * Switches to the default route if allowed, otherwise notifies the listener right away.
    */
   void start();

   /**
    * Attempts to restore the previously selected route. Returns false if there is nothing to
    * restore or that route is already selected.
    */
   boolean tryTransfer();

   /**
    * Returns whether switching to the default route is allowed.
    */
   boolean isTransferAllowed();

   /**
    * Returns the state of the default route.
    */
   int getState();
}
