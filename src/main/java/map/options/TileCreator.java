/*
 * Converts Callback objects, which hold an int width, an int height and a byte array, to and from
 * a Parcel under field numbers 2, 3 and 4. The reader keeps 0, 0 and null for any number it does
 * not find.
 */
package map.options;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileCreator implements Parcelable.Creator
{
	public static void writeTile(Callback tile, Parcel dest)
	{
		int i = com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 20293);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 2, tile.width);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 3, tile.height);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 4, tile.data, false);
		com.google.android.libraries.navigation.internal.ox.c_2.b(dest, i);
	}

	public static Callback readFromParcel(Parcel in)
	{
		int i = com.google.android.libraries.navigation.internal.ox.a_2.a(in);
		int width = 0;
		int height = 0;
		byte[] data = null;
		while (in.dataPosition() < i)
		{
			int j = in.readInt();
			// The low 16 bits choose the field, so width and height can arrive in either order.
			switch (0xFFFF & j)
			{
				case 2:
					width = com.google.android.libraries.navigation.internal.ox.a_2.d(in, j);
					break;
				case 3:
					height = com.google.android.libraries.navigation.internal.ox.a_2.d(in, j);
					break;
				case 4:
					data = com.google.android.libraries.navigation.internal.ox.a_2.p(in, j);
					break;
				default:
					com.google.android.libraries.navigation.internal.ox.a_2.n(in, j);
					break;
			}
		}
		com.google.android.libraries.navigation.internal.ox.a_2.m(in, i);
		return new Callback(width, height, data);
	}

	public final Object createFromParcel(Parcel in)
	{
		return readFromParcel(in);
	}

	public final Object[] newArray(int size)
	{
		// The array is sized for Parcel array reads, and its elements start null.
		return new Callback[size];
	}
}
