// Stand-in for the maps SDK's Cap: a line cap by type (0 butt, 1 square, 2 round, 3 custom bitmap with a reference width).
package map.options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.b_2;

public class Cap extends b_2 {
    public static final Parcelable.Creator<Cap> CREATOR = new OverlayPartCreator();
    public final int type;
    public final IBinder binder;
    public final Float refWidth;

    protected Cap(int type) {
        this(type, null, null);
    }

    public Cap(int type, IBinder binder, Float refWidth) {
        this.type = type;
        this.binder = binder;
        this.refWidth = refWidth;
    }

    public final IBinder getBinder() {
        return binder;
    }

    /** The cap as its own subclass, as a cap read from a parcel comes back as a plain Cap. */
    public final Cap normalize() {
        switch (type) {
            case 0: return new ButtCap();
            case 1: return new SquareCap();
            case 2: return new RoundCap();
            default: return this;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OverlayPartCreator.writeOverlayPart(this, dest);
    }
}
