// Stand-in for the navigation SDK's service type: which kind of process hosts the SDK.
package service;

public enum ServiceType {
  APPLICATION,
  SERVICE
}
