/*
 * Converts ImageOptions to and from a Parcel as numbered fields. The writer emits the binder,
 * visibility, transparency, transparent flag and bearing under numbers 2 to 6. The reader
 * dispatches on those same numbers, not on position, so both methods must keep the same numbering.
 */
package map.options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ImageOptionsCreator implements Parcelable.Creator
{
	public static void writeImageOptions(ImageOptions imageOptions, Parcel dest)
	{
		int i = com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 20293);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 2, imageOptions.getImageBinder(), false);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 3, imageOptions.isVisible());
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 4, imageOptions.getTransparency());
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 5, imageOptions.isTransparent());
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 6, imageOptions.getBearing());
		com.google.android.libraries.navigation.internal.ox.c_2.b(dest, i);
	}

	public static ImageOptions readFromParcel(Parcel in)
	{
		// The loop treats i, the value returned by a_2.a, as an end position and stops once
		// dataPosition reaches it.
		int i = com.google.android.libraries.navigation.internal.ox.a_2.a(in);
		IBinder iBinder = null;
		float transparency = 0;
		float bearing = 0;
		boolean visible = false;
		// These defaults apply when a field is absent: visible starts false, while isTransparent
		// starts true.
		boolean isTransparent = true;
		while (in.dataPosition() < i)
		{
			int j = in.readInt();
			// Only the low 16 bits of each header pick the field. For example, a header whose low
			// 16 bits are 4 goes to transparency whatever its upper bits hold, and an unknown
			// number goes to the default branch instead of failing.
			switch (0xFFFF & j)
			{
				case 2:
					iBinder = com.google.android.libraries.navigation.internal.ox.a_2.g(in, j);
					break;
				case 3:
					visible = com.google.android.libraries.navigation.internal.ox.a_2.o(in, j);
					break;
				case 4:
					transparency = com.google.android.libraries.navigation.internal.ox.a_2.c(in, j);
					break;
				case 5:
					isTransparent = com.google.android.libraries.navigation.internal.ox.a_2.o(in, j);
					break;
				case 6:
					bearing = com.google.android.libraries.navigation.internal.ox.a_2.c(in, j);
					break;
				default:
					com.google.android.libraries.navigation.internal.ox.a_2.n(in, j);
					break;
			}
		}
		com.google.android.libraries.navigation.internal.ox.a_2.m(in, i);
		return new ImageOptions(iBinder, visible, transparency, isTransparent, bearing);
	}

	public final Object createFromParcel(Parcel in)
	{
		return readFromParcel(in);
	}

	public final Object[] newArray(int size)
	{
		return new ImageOptions[size];
	}
}
