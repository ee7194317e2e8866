// Stand-in for the builder of the Fleet Engine CreateTaskRequest proto (CreateDeliveryTaskRequestBuilder).
package com.google.android.gms.internal.transportation_driver;

public final class CreateDeliveryTaskRequestBuilder extends zzvj {
  CreateDeliveryTaskRequestBuilder() {
    super(new CreateDeliveryTaskRequest());
  }

  private CreateDeliveryTaskRequest m() {
    return zzM();
  }

  /**
   * Setters here accept null, where protobuf's generated setters throw NullPointerException.
   */
  public CreateDeliveryTaskRequestBuilder setSdkVersion(zzcm.Header v) { m().header = v; return this; }
  public CreateDeliveryTaskRequestBuilder setTaskId(String v) { m().task_id = v; return this; }
  public CreateDeliveryTaskRequestBuilder setParent(String v) { m().parent = v; return this; }
  public CreateDeliveryTaskRequestBuilder setTask(zzadu v) { m().task = v; return this; }

  public CreateDeliveryTaskRequest build() {
    return zzn();
  }
}
