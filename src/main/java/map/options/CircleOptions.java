/*
 * Holds the settings of one circle as public, mutable fields with matching getters, and makes the
 * object parcelable. Writing is handed to CircleOptionsCreator.writeCircleOptions. The static
 * CREATOR, an instance of the same creator class, is the reading side, so the field numbering and
 * order are kept there, not here.
 */
package map.options;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CircleOptions extends com.google.android.libraries.navigation.internal.ox.b_2
{
	public LatLng center=null;
	public double radius=0.0;
	public float strokeWidth=10.0F;
	public int strokeColor=-16777216;
	public int fillColor=0;
	public float zIndex=0.0F;
	public boolean visible=true;
	public boolean clickable=false;
	public List<Pattern2> strokePattern=null;
	public static final Parcelable.Creator<CircleOptions> CREATOR=new CircleOptionsCreator();

	/**
	 * Leaves every field at its declared default, so a caller sets only the values it needs.
	 */
	public CircleOptions()
	{

	}

	public CircleOptions(LatLng center, double radius, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean clickable, List<Pattern2> strokePattern)
	{
		this.center=center;
		this.radius=radius;
		this.strokeWidth=strokeWidth;
		this.strokeColor=strokeColor;
		this.fillColor=fillColor;
		this.zIndex=zIndex;
		this.visible=visible;
		this.clickable=clickable;
		// The list reference is stored as given, not copied, so later changes to the caller's list
		// show through getStrokePattern.
		this.strokePattern=strokePattern;
	}

	public final int getFillColor()
	{
		return fillColor;
	}

	public final double getRadius()
	{
		return radius;
	}

	public final int getStrokeColor()
	{
		return strokeColor;
	}

	public final List<Pattern2> getStrokePattern()
	{
		return strokePattern;
	}

	public final LatLng getCenter()
	{
		return center;
	}

	public final float getStrokeWidth()
	{
		return strokeWidth;
	}

	public final float getZIndex()
	{
		return zIndex;
	}

	public final boolean isClickable()
	{
		return clickable;
	}

	public final boolean isVisible()
	{
		return visible;
	}

	public final void writeToParcel(Parcel dest, int flags)
	{
		CircleOptionsCreator.writeCircleOptions(this, dest, flags);
	}
}
