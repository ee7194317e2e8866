// Stand-in for the maps SDK's renderer projection a camera event is applied to (no members are read).
package map.options;

public final class Projection {
}
