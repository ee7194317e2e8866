/*
 * Carries one Float, which may be null, through a Parcel: writeToParcel delegates to
 * FloatWrapperCreator, and CREATOR is the read side.
 */
package map.options;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatWrapper extends com.google.android.libraries.navigation.internal.ox.b_2
{
	public final Float value;
	public static final Parcelable.Creator<FloatWrapper> CREATOR=new FloatWrapperCreator();

	public FloatWrapper(Float value)
	{
		this.value=value;
	}

	public Float getValue()
	{
		return value;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		FloatWrapperCreator.writeFloatWrapper(this, dest);
	}
}
