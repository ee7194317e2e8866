// Stand-in for the navigation SDK's service handle: the package and process hosting the SDK.
package service;

public final class ServiceHandle {
  public final String packageName;
  public final String processName;

  public ServiceHandle(String packageName, String processName) {
    this.packageName = packageName;
    this.processName = processName;
  }
}
