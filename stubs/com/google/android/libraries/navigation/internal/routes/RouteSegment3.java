// Stand-in for the navigation SDK's labelled route segment: route, annotations, name, extra flag and via value.
package com.google.android.libraries.navigation.internal.routes;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public class RouteSegment3 {
  public Route route;
  public final AnnotationSet annotations = new AnnotationSet();
  public boolean hasExtraFlag;
  public String name;
  public final Info info = new Info();

  public AnnotationSet getAnnotations() {
    return annotations;
  }

  public String getName() {
    return name;
  }

  public Info getInfo() {
    return info;
  }

  public static class Info {
    public ProtoMessage<?, ?> via;

    public ProtoMessage<?, ?> getVia() {
      return via;
    }
  }
}
