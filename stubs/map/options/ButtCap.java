// Stand-in for the maps SDK's ButtCap (cap type 0).
package map.options;

public final class ButtCap extends Cap {
    public ButtCap() {
        super(0);
    }
}
