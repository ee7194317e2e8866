// Stand-in for the navigation SDK's heading info: the duration, in seconds, before the heading is due.
package guidance;

public class HeadingInfo {
  public int duration;

  public int getDuration() {
    return duration;
  }
}
