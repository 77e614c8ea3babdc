/*
 * Holds overlays for one AMapDelegateImp in copy-on-write lists that other threads can iterate
 * while items are added; addOverlay appends without any duplicate check.
 */
package unnamed;

import com.amap.api.mapcore2d.MapMessage;
import com.amap.api.mapcore2d.l;

import java.util.concurrent.CopyOnWriteArrayList;

class OverlayManager
{
  private CopyOnWriteArrayList<l> overlays = new CopyOnWriteArrayList<l>();
  private CopyOnWriteArrayList<MapMessage> mapMessages = new CopyOnWriteArrayList<MapMessage>();

  AMapDelegateImp mapDelegate;

  public OverlayManager(AMapDelegateImp mapDelegate){
    this.mapDelegate = mapDelegate;
  }

  public void addOverlay(l overlay) {
    this.overlays.add(overlay);
  }
}
