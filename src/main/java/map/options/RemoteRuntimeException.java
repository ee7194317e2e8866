package map.options;

import android.os.RemoteException;

/** Exception class used to surface remote exceptions.*/
public final class RemoteRuntimeException extends RuntimeException {
  /**
   * Keeps the RemoteException as the cause, so callers need not declare it.
   */
  public RemoteRuntimeException(RemoteException exception) {
    super(exception);
  }
}
