// Stand-in for the Fleet Engine CreateTaskRequest proto of deliveries (CreateDeliveryTaskRequest).
package com.google.android.gms.internal.transportation_driver;

public final class CreateDeliveryTaskRequest extends zzvo {
  zzcm.Header header;
  String parent;
  String task_id;
  zzadu task;

  CreateDeliveryTaskRequest() {}

  public static CreateDeliveryTaskRequestBuilder newBuilder() {
    return new CreateDeliveryTaskRequestBuilder();
  }
}
