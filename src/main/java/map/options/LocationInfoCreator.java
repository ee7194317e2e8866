/*
 * Converts LocationInfo to and from a Parcel. The position is written as a nested parcelable under
 * number 2, and accuracy, bearing and speed as floats under 3 to 5. The reader rebuilds the object
 * from whichever of those numbers it finds.
 */
package map.options;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationInfoCreator implements Parcelable.Creator
{
	public static void writeLocationInfo(LocationInfo locationInfo, Parcel dest, int flags)
	{
		int i = com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 20293);
		// flags is passed through, so the nested latLng is written with the caller's flags.
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 2, locationInfo.latLng, flags, false);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 3, locationInfo.accuracy);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 4, locationInfo.bearing);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 5, locationInfo.speed);
		com.google.android.libraries.navigation.internal.ox.c_2.b(dest, i);
	}

	public static LocationInfo readFromParcel(Parcel in)
	{
		int i = com.google.android.libraries.navigation.internal.ox.a_2.a(in);
		LatLng latLng = null;
		// Missing numbers leave latLng null and the floats at 0, so an empty block yields
		// LocationInfo(null, 0, 0, 0).
		float accuracy = 0;
		float bearing = 0;
		float speed = 0;
		while (in.dataPosition() < i)
		{
			int j = in.readInt();
			switch (0xFFFF & j)
			{
				case 2:
					// The nested position is rebuilt through LatLng.CREATOR, matching the
					// parcelable written under number 2.
					latLng = com.google.android.libraries.navigation.internal.ox.a_2.a(in, j, LatLng.CREATOR);
					break;
				case 3:
					accuracy = com.google.android.libraries.navigation.internal.ox.a_2.c(in, j);
					break;
				case 4:
					bearing = com.google.android.libraries.navigation.internal.ox.a_2.c(in, j);
					break;
				case 5:
					speed = com.google.android.libraries.navigation.internal.ox.a_2.c(in, j);
					break;
				default:
					com.google.android.libraries.navigation.internal.ox.a_2.n(in, j);
					break;
			}
		}
		com.google.android.libraries.navigation.internal.ox.a_2.m(in, i);
		return new LocationInfo(latLng, accuracy, bearing, speed);
	}

	public final Object createFromParcel(Parcel in)
	{
		return readFromParcel(in);
	}

	public final Object[] newArray(int size)
	{
		return new LocationInfo[size];
	}
}
