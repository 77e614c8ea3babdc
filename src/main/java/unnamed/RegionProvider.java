package unnamed;

/**
 * Supplies the entries of one picker level; parentId is the index chosen on the level above.
 */
public interface RegionProvider {
    void provideData(int level, int parentId, RegionCallback callback);
}
