/*
 * Defines a source of fixed-size map tiles, with NO_TILE (sizes of -1 and no data) meaning that no
 * tile is available.
 */
package unnamed;

import com.amap.api.maps2d.model.Tile;

public interface TileProvider {
	public static final Tile NO_TILE = new Tile(-1, -1, null);

	int getWidth();

	Tile getTile(int x, int y, int zoom);

	int getHeight();
}
