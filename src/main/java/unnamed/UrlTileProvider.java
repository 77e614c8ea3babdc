/*
 * Fetches tiles by opening the URL that a subclass's getUrl returns and reading the whole response
 * into a Tile of the configured size. A null URL or any IOException yields NO_TILE, so callers get
 * a sentinel value instead of an exception.
 */
package unnamed;

import com.amap.api.maps2d.model.Tile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
	private final int tileHeight;
	private final int tileWidth;

	public UrlTileProvider(int width, int height) {
		this.tileWidth = width;
		this.tileHeight = height;
	}

	public final Tile getTile(int x, int y, int zoom) {
		URL url = getUrl(x, y, zoom);
		if (url == null) {
			return NO_TILE;
		}
		DebugLogger.log("UrlTileProvider", "url: " + url.toString(), 111);
		// Try-with-resources closes the stream even when reading fails partway.
		try (InputStream inputStream = url.openStream()) {
			return new Tile(this.tileWidth, this.tileHeight, readAll(inputStream));
		} catch (IOException e) {
			ErrorLogger.log(e, "UrlTileProvider", "getTile");
			return NO_TILE;
		}
	}

	private static byte[] readAll(InputStream inputStream) throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		copy(inputStream, byteArrayOutputStream);
		return byteArrayOutputStream.toByteArray();
	}

	/**
	 * Reads at most 4096 bytes per call until read returns -1, so a 10000-byte body might arrive
	 * as 4096, 4096 and 1808, and the running total counts every byte written.
	 */
	private static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
		byte[] buffer = new byte[4096];
		long total = 0;
		while (true) {
			int read = inputStream.read(buffer);
			if (read == -1) {
				break;
			}
			outputStream.write(buffer, 0, read);
			total += (long) read;
		}
		return total;
	}

	public int getWidth() {
		return this.tileWidth;
	}

	public int getHeight() {
		return this.tileHeight;
	}

	public abstract URL getUrl(int x, int y, int zoom);
}
