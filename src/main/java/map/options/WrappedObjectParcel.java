/*
 * Receives a binder, keeps an ImageWrapper around the object wrapper built from it, and writes
 * itself to a Parcel through WrappedObjectParcelCreator.
 */
package map.options;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ox.b_2;
import com.google.android.libraries.navigation.internal.pd.k_2;
import com.google.android.libraries.navigation.internal.pd.m_2;

/** Parcelable holder of a remote object wrapper received as a binder. */
public class WrappedObjectParcel extends b_2 {

  /**Will help to serialize and deserialize class using Parcel*/
  public static final Parcelable.Creator<WrappedObjectParcel> CREATOR =
      new WrappedObjectParcelCreator();
  public final ImageWrapper wrapper;

  public WrappedObjectParcel(IBinder iBinder) {
    k_2 objectWrapper;
    if (iBinder == null) {
      objectWrapper = null;
    } else {
      // queryLocalInterface returns a local object only when the binder lives in this process
      // under that descriptor. A k_2 found this way is used directly; any other result, including
      // null for a remote binder, leads to the binder being wrapped in m_2.
      IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      objectWrapper = localInterface instanceof k_2
          ? (k_2) localInterface
          : new m_2(iBinder);
    }
    wrapper = new ImageWrapper(objectWrapper);
  }

  public boolean isEmpty() {
    return false;
  }

  public final IBinder getBinder() {
    return wrapper.objectWrapper.asBinder();
  }

  public ImageWrapper getWrapper() {
    return wrapper;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    WrappedObjectParcelCreator.write(this, parcel);
  }
}
