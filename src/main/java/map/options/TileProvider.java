/*
 * getTile returns a Callback for x, y and zoom; NO_TILE is one shared Callback(-1, -1, null).
 */
package map.options;

public abstract interface TileProvider
{
	public abstract Callback getTile(int x, int y, int zoom);
	public static final Callback NO_TILE = new Callback(-1, -1, null);
}
