// Stand-in for the maps SDK's PatternItem: a dash, gap or dot (type) with its length.
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.b_2;

public class Pattern2 extends b_2 {
    public static final Parcelable.Creator<Pattern2> CREATOR = new PatternItemCreator();
    public final int type;
    public final Float length;

    public Pattern2(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PatternItemCreator.write(this, dest);
    }
}
