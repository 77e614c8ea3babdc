package unnamed;

import java.util.List;

/**
 * One entry of the region picker (province, city or district). The child lists may be null.
 */
public interface RegionItem {
    String getName();

    String getAddressId();

    List<RegionItem> getCityListData();

    List<RegionItem> getNextCityListData();
}
