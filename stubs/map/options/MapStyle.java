// Stand-in for the maps SDK's MapStyleOptions: the style JSON.
package map.options;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyle {
    public final String json;

    public MapStyle(String json) {
        this.json = json;
    }

    /** Reads the raw resource; a missing id throws Resources.NotFoundException. */
    public static MapStyle fromRawResource(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            return new MapStyle(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to read resource " + resourceId, e);
        }
    }
}
