// Stand-in for the maps SDK's BitmapDescriptor: an image held as an object wrapper.
package map.options;

import com.google.android.libraries.navigation.internal.pd.k_2;

public final class ImageWrapper {
    public final k_2 objectWrapper;

    public ImageWrapper(k_2 objectWrapper) {
        this.objectWrapper = objectWrapper;
    }
}
