package app.billing;

import java.util.HashMap;

/**
 * Tile bitmaps rendered by {@link TileDrawFunction}, keyed by {@link TileCacheKey}.
 */
public abstract class PictureCache {

    /**
     * An initial capacity of 128 defers resizing until about 96 entries at the default 0.75 load
     * factor.
     */
    public static final HashMap pictureCache = new HashMap<>(128);
}
