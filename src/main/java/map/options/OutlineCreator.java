/*
 * Converts Outline to and from a Parcel. Four points are stored as nested LatLng parcelables under
 * numbers 2 to 5, in the order point1 to point4, followed by bounds under 6. The reader maps each
 * number back to the constructor argument in the same position, so renumbering either side swaps
 * corners.
 */
package map.options;

import android.os.Parcel;
import android.os.Parcelable;

public final class OutlineCreator implements Parcelable.Creator
{
	public static void writeOutline(Outline outline, Parcel dest, int flags)
	{
		int i = com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 20293);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 2, outline.point1, flags, false);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 3, outline.point2, flags, false);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 4, outline.point3, flags, false);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 5, outline.point4, flags, false);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 6, outline.bounds, flags, false);
		com.google.android.libraries.navigation.internal.ox.c_2.b(dest, i);
	}

	public static Outline readFromParcel(Parcel in)
	{
		int i = com.google.android.libraries.navigation.internal.ox.a_2.a(in);
		// Any point or bounds missing from the block stays null and is passed to the Outline
		// constructor as null.
		LatLng latLng = null;
		LatLng latLng2 = null;
		LatLng latLng3 = null;
		LatLng latLng4 = null;
		Bounds bounds = null;
		while (in.dataPosition() < i)
		{
			int j = in.readInt();
			switch (0xFFFF & j)
			{
				case 2:
					latLng = com.google.android.libraries.navigation.internal.ox.a_2.a(in, j, LatLng.CREATOR);
					break;
				case 3:
					latLng2 = com.google.android.libraries.navigation.internal.ox.a_2.a(in, j, LatLng.CREATOR);
					break;
				case 4:
					latLng3 = com.google.android.libraries.navigation.internal.ox.a_2.a(in, j, LatLng.CREATOR);
					break;
				case 5:
					latLng4 = com.google.android.libraries.navigation.internal.ox.a_2.a(in, j, LatLng.CREATOR);
					break;
				case 6:
					// Bounds is rebuilt with its own CREATOR, unlike the four LatLng fields.
					bounds = com.google.android.libraries.navigation.internal.ox.a_2.a(in, j, Bounds.CREATOR);
					break;
				default:
					// Numbers other than 2 to 6 go to a_2.n rather than overwriting any of the
					// five values.
					com.google.android.libraries.navigation.internal.ox.a_2.n(in, j);
					break;
			}
		}
		com.google.android.libraries.navigation.internal.ox.a_2.m(in, i);
		return new Outline(latLng, latLng2, latLng3, latLng4, bounds);
	}

	public final Object createFromParcel(Parcel in)
	{
		return readFromParcel(in);
	}

	public final Object[] newArray(int size)
	{
		return new Outline[size];
	}
}
