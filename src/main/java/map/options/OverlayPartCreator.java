/*
 * Converts Cap objects to and from a Parcel as three numbered fields: an int type under 2, a
 * binder under 3 and a nullable Float refWidth under 4. The reader starts from type 0, a null
 * binder and a null refWidth, and overwrites only the fields it finds.
 */
package map.options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayPartCreator implements Parcelable.Creator
{
	public static void writeOverlayPart(Cap overlayPart, Parcel dest)
	{
		int i = com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 20293);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 2, overlayPart.type);
		// The binder comes from overlayPart.getBinder(), and the reader passes it straight to the
		// Cap constructor.
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 3, overlayPart.getBinder(), false);
		com.google.android.libraries.navigation.internal.ox.c_2.a(dest, 4, overlayPart.refWidth, false);
		com.google.android.libraries.navigation.internal.ox.c_2.b(dest, i);
	}

	public static Cap readFromParcel(Parcel in)
	{
		int i = com.google.android.libraries.navigation.internal.ox.a_2.a(in);
		int type = 0;
		IBinder iBinder = null;
		Float refWidth = null;
		while (in.dataPosition() < i)
		{
			int j = in.readInt();
			switch (0xFFFF & j)
			{
				case 2:
					type = com.google.android.libraries.navigation.internal.ox.a_2.d(in, j);
					break;
				case 3:
					iBinder = com.google.android.libraries.navigation.internal.ox.a_2.g(in, j);
					break;
				case 4:
					// refWidth is read with a_2.h into a Float, so if the field is absent refWidth
					// stays null rather than becoming 0.
					refWidth = com.google.android.libraries.navigation.internal.ox.a_2.h(in, j);
					break;
				default:
					com.google.android.libraries.navigation.internal.ox.a_2.n(in, j);
					break;
			}
		}
		com.google.android.libraries.navigation.internal.ox.a_2.m(in, i);
		return new Cap(type, iBinder, refWidth);
	}

	public final Object createFromParcel(Parcel in)
	{
		return readFromParcel(in);
	}

	public final Object[] newArray(int size)
	{
		return new Cap[size];
	}
}
