package unnamed;

import java.util.ArrayList;

/**
 * Gets one slot per level; a level without entries gives a null slot.
 */
public interface RegionSelectListener {
    void onSelected(ArrayList<RegionItem> regions);
}
