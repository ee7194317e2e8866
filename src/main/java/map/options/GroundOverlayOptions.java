/*
 * Holds the settings of an image overlay positioned by a location or bounds, with size, bearing,
 * anchor, transparency, z-order and visibility, and makes them parcelable. The full constructor
 * turns the image, which arrives as a raw IBinder, into an ImageWrapper. getImageBinder goes the
 * other way when the object is written. Serialisation itself is delegated to
 * GroundOverlayOptionsCreator.
 */
package map.options;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class GroundOverlayOptions extends com.google.android.libraries.navigation.internal.ox.b_2
{
	@NonNull
	public ImageWrapper image;
	public LatLng location;
	public Bounds bounds;
	public float width;
	public float height;
	public float transparency;
	public float bearing=0.0F;
	public float anchorU=0.5F;
	public float anchorV=0.5F;
	public boolean transparent=false;
	public float zIndex;
	public boolean visible=true;
	public static final Parcelable.Creator<GroundOverlayOptions> CREATOR=new GroundOverlayOptionsCreator();

	/**
	 * Leaves image null, so image must be assigned before getImageBinder or writeToParcel is used.
	 */
	public GroundOverlayOptions()
	{

	}

	public GroundOverlayOptions(IBinder image, LatLng location, float width, float height, Bounds bounds, float zIndex, float transparency, boolean visible, float bearing, float anchorU, float anchorV, boolean transparent)
	{
		com.google.android.libraries.navigation.internal.pd.k_2 wrapper;
		// A null binder still yields an ImageWrapper, with a null object wrapper inside.
		if (image==null)
		{
			wrapper=null;
		}
		else
		{
			// Use the local object wrapper if present, otherwise a proxy for the remote binder
			IInterface localInterface=image.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
			// If the binder's local interface is a k_2, that object is used directly. A null or
			// differently typed local interface falls back to wrapping the binder in an m_2.
			wrapper=localInterface instanceof com.google.android.libraries.navigation.internal.pd.k_2
					? (com.google.android.libraries.navigation.internal.pd.k_2) localInterface
					: new com.google.android.libraries.navigation.internal.pd.m_2(image);
		}
		this.image=new ImageWrapper(wrapper);
		this.location=location;
		this.width=width;
		this.height=height;
		this.bounds=bounds;
		this.zIndex=zIndex;
		this.transparency=transparency;
		this.visible=visible;
		this.bearing=bearing;
		this.anchorU=anchorU;
		this.anchorV=anchorV;
		this.transparent=transparent;
	}

	public final float getAnchorV()
	{
		return anchorV;
	}

	public final float getZIndex()
	{
		return zIndex;
	}

	/**
	 * Reverses the constructor's unwrapping by asking the stored object wrapper for its binder.
	 */
	public final IBinder getImageBinder()
	{
		return image.objectWrapper.asBinder();
	}

	public final Bounds getBounds()
	{
		return bounds;
	}

	public final float getHeight()
	{
		return height;
	}

	public final float getAnchorU()
	{
		return anchorU;
	}

	public final ImageWrapper getImage()
	{
		return image;
	}

	public final LatLng getLocation()
	{
		return location;
	}

	public final float getBearing()
	{
		return bearing;
	}

	public final float getWidth()
	{
		return width;
	}

	public final float getTransparency()
	{
		return transparency;
	}

	public final boolean isTransparent()
	{
		return transparent;
	}

	public final boolean isVisible()
	{
		return visible;
	}

	public final void writeToParcel(Parcel dest, int flags)
	{
		GroundOverlayOptionsCreator.writeGroundOverlayOptions(this, dest, flags);
	}
}
