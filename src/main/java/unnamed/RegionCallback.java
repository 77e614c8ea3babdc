/*
 * Receives the entries of one picker level from a provider; null counts as no entries.
 */
package unnamed;

import java.util.List;

public interface RegionCallback {
    void setData(List<RegionItem> data);
}
