/*
 * Checks that map option types written to an Android Parcel come back through their CREATOR
 * objects with their values intact. It also checks that a reader given a hand-built parcel skips a
 * field it does not know and keeps defaults for fields that were never written. roundTrip, used by
 * the first test, writes the value, rewinds the parcel, reads it back and asserts every byte was
 * consumed.
 */
package map.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.c_2;
import com.google.android.libraries.navigation.internal.pd.o_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapOptionsParcelTest {
    /**
     * Writes value, rewinds to position 0 and reads it back through creator. The size assertion
     * requires the reader to consume exactly what the writer produced, so a reader that stops
     * short or reads too far fails here.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void optionTypesSurviveParcelThroughTheirCreators() {
        LatLng a = new LatLng(13.7, 100.5);
        LatLng b = new LatLng(13.8, 100.6);
        // The style builder receives null, yet after the round trip the span's style width reads
        // 12, the same as the polyline width passed below, and its segments read 2.
        StyleSpan2 span = new StyleSpan2(new StrokeStyle.StrokeStyleBuilder(null).build(), 2);
        // The end cap passed is null, yet it reads back as a ButtCap, so the reader fills in that
        // default.
        PolylineOptions line = new PolylineOptions(Arrays.asList(a, b), 12f, 0xFF00FF00, 1f, true, true, false,
                new RoundCap(), null, 2, Collections.singletonList(new Pattern2(1, 5f)), Collections.singletonList(span));
        PolylineOptions lineBack = roundTrip(line, PolylineOptions.CREATOR);
        assertEquals(100.6, lineBack.getPoints().get(1).longitude, 0);
        assertTrue(lineBack.getStartCap() instanceof RoundCap);
        assertTrue(lineBack.getEndCap() instanceof ButtCap);
        assertEquals(5f, lineBack.getPattern().get(0).length, 0);
        assertEquals(12f, lineBack.styles.get(0).getStyle().width, 0);
        assertEquals(2.0, lineBack.styles.get(0).getSegments(), 0);

        PolygonOptions polygon = new PolygonOptions(Arrays.asList(a, b), Collections.singletonList(Arrays.asList(b, a)),
                3f, 1, 2, 0f, true, false, true, 0, null);
        List<LatLng> hole = roundTrip(polygon, PolygonOptions.CREATOR).getHoles().get(0);
        assertEquals(13.7, hole.get(1).latitude, 0);

        // A plain object goes in as the image; assertSame after the round trip shows the same
        // object comes back, not a copy.
        Object bitmap = new Object();
        GroundOverlayOptions overlay = new GroundOverlayOptions(o_2.a(bitmap).asBinder(), a, 10f, 20f, new Bounds(a, b),
                1f, 0.5f, true, 90f, 0.2f, 0.8f, true);
        GroundOverlayOptions overlayBack = roundTrip(overlay, GroundOverlayOptions.CREATOR);
        assertSame(bitmap, o_2.a(overlayBack.getImage().objectWrapper));
        assertEquals(13.8, overlayBack.getBounds().northeast.latitude, 0);
        assertEquals(0.8f, overlayBack.getAnchorV(), 0);

        // The fourth constructor value reads back as speed, so 45 is checked against camera.speed.
        LocationInfo camera = roundTrip(new LocationInfo(b, 16f, 30f, 45f), LocationInfo.CREATOR);
        assertEquals(100.6, camera.latLng.longitude, 0);
        assertEquals(45f, camera.speed, 0);
    }

    @Test
    public void readerSkipsUnknownFieldsAndKeepsDefaultsForAbsentOnes() {
        // Hand-built parcel: field 99 means nothing to MarkerOptions and must be skipped, field 3
        // carries the title, and field 4 is written as null, after which the snippet reads null.
        Parcel parcel = Parcel.obtain();
        int start = c_2.a(parcel, 20293);
        c_2.a(parcel, 99, "unknown", false);
        c_2.a(parcel, 3, "title", false);
        c_2.a(parcel, 4, (String) null, true);
        c_2.b(parcel, start);
        parcel.setDataPosition(0);

        MarkerOptions marker = MarkerOptions.CREATOR.createFromParcel(parcel);

        assertEquals("title", marker.getTitle());
        assertNull(marker.getSnippet());
        // Neither the anchor U of 0.5 nor the alpha of 1 is written to the parcel, so these are
        // the defaults the reader keeps.
        assertEquals(0.5f, marker.getInfoWindowAnchorU(), 0);
        assertEquals(1f, marker.getAlpha(), 0);
    }
}
