/*
 * Feeds RouteLabelFactory two routes, one of them with a tolls annotation, and checks the label
 * texts and extension entries it returns. The label helper builds the route data and source that
 * the factory reads: a duration text derived from the route id, the segment name and an optional
 * annotation. It also checks that creating the response resets the route's score from 5 to zero.
 * texts flattens a response into the strings of its labels.
 */
package com.google.android.libraries.navigation.internal.routelabels;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.google.android.libraries.navigation.internal.directions.RouteAnnotations;
import com.google.android.libraries.navigation.internal.flags.TagConstants;
import com.google.android.libraries.navigation.internal.labelconfig.LabelConfig;
import com.google.android.libraries.navigation.internal.labelinfo.LabelInfo;
import com.google.android.libraries.navigation.internal.labels.LabelMessage;
import com.google.android.libraries.navigation.internal.labels.LabelResponse;
import com.google.android.libraries.navigation.internal.labels.LabelSet;
import com.google.android.libraries.navigation.internal.nav.NavSettings;
import com.google.android.libraries.navigation.internal.rendering.RouteConfig;
import com.google.android.libraries.navigation.internal.settings.Settings;
import com.google.android.libraries.navigation.internal.time.TimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RestRouteLabelFactoryTest {
  private final Context context = org.robolectric.RuntimeEnvironment.getApplication();
  /**
   * One factory serves both label calls, and its collaborators are new default objects and
   * lambdas.
   */
  private final RouteLabelFactory factory = new RouteLabelFactory(RouteConfig::new, new LabelConfig(), context, new Settings(),
      new TimeFormatter(), styles -> new LabelRenderer(), new NavSettings());

  private LabelResponse label(int id, String name, boolean emphasized, RouteAnnotations.Annotation annotation) {
    RouteData data = new RouteData();
    data.routeId = id;
    data.labels = LabelSet.DEFAULT_INSTANCE;
    data.metrics.score = 5;
    RouteSource source = new RouteSource();
    source.segment.name = name;
    // Route id 1 gives "10 min" and id 2 gives "20 min", the texts the assertions expect.
    source.labels.add(id * 10 + " min");
    if (annotation != null) source.segment.annotations.all.add(annotation);
    // Only emphasized differs between the two calls; every other flag is false and the two
    // trailing arguments are null.
    LabelResponse response = factory.createLabelResponse(context, LabelMode.DEFAULT, data, source, emphasized, false, 1, 0,
        false, false, false, false, false, null, null);
    // Creating the response must zero the score that was set to 5 above.
    assertEquals(0.0, data.metrics.score, 0);
    return response;
  }

  private static List<String> texts(LabelResponse response) {
    List<String> texts = new ArrayList<>();
    for (LabelMessage label : response.labels.labels) texts.add(label.text);
    return texts;
  }

  @Test
  public void twoRoutesGetTheirSummaryAndTheTolledOneItsAnnotationAndTollIndicator() {
    RouteAnnotations.Annotation tolls = new RouteAnnotations.Annotation();
    tolls.type = RouteAnnotations.Annotation.AnnotationType.TYPE_TOLLS_YES.ordinal();
    tolls.bitField = 1 | 4;
    tolls.text = new RouteAnnotations.Annotation.AnnotationText("Toll road");
    LabelResponse fastest = label(1, "Fastest", true, null);
    LabelResponse tolled = label(2, "Via toll road", false, tolls);
    assertEquals(List.of("10 min"), texts(fastest));
    // The untolled route has exactly one extension, while the tolled route needs at least two
    // because its toll entry is read at index 1.
    assertEquals(1, fastest.extensions.size());
    assertEquals(List.of("20 min", "Toll road"), texts(tolled));
    LabelInfo.Entry entry = (LabelInfo.Entry) tolled.extensions.get(1);
    // The toll entry carries the TOLLS_LABEL tag number and the segment name, not the annotation
    // text.
    assertEquals(TagConstants.TOLLS_LABEL.getNumber(), entry.flagValue);
    assertEquals("Via toll road", entry.label);
  }
}
