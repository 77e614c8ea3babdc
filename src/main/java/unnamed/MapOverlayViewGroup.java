/*
 * Lays out overlay views on top of the map. onLayout sends each child either to anchored layout,
 * when its MapLayoutParams came from the six-argument constructor, or to plain placement at its
 * offsets. Both paths size the child with measureChild and then position it with placeChild, which
 * shifts the origin according to the gravity bits. Geographically anchored children are converted
 * to screen points through the delegate's projection, and layoutChildren reruns the pass with the
 * projection as it currently stands.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.maps2d.model.LatLng;

class MapOverlayViewGroup extends ViewGroup
{
  private AMapDelegate mapDelegate;

  public MapOverlayViewGroup(Context context, AMapDelegate mapDelegate){
    super(context);
    this.mapDelegate = mapDelegate;
    // ViewGroup skips drawing by default; clearing the flag lets its draw callbacks run.
    setWillNotDraw(false);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child != null) {
        if ((child.getLayoutParams() instanceof MapLayoutParams)) {
          MapLayoutParams params = (MapLayoutParams)child.getLayoutParams();
          // anchorMode is 0 only when the six-argument MapLayoutParams constructor was used; the
          // default of 1 and wrapped foreign params take the plain path.
          if (params.anchorMode == 0){
            layoutAnchoredChild(child, params); 
          }
          else{
            layoutPlainChild(child, params);
          }
        } else {
          // Foreign layout params are wrapped, which keeps their width and height and gives
          // offsets 0 and gravity 51.
          layoutPlainChild(child, new MapLayoutParams(child.getLayoutParams())); 
        }
      }
    }
  }

  public void layoutChildren()
  {
    // onLayout ignores its bounds arguments, so zeros are passed.
    onLayout(false, 0, 0, 0, 0);
  }

  private void layoutPlainChild(View child, MapLayoutParams params){
    int[] childMeasurements = new int[2];
    measureChild(child, params.width, params.height, childMeasurements);
    placeChild(child, childMeasurements[0], childMeasurements[1], params.offsetX, params.offsetY, params.gravity);
  }

  private void layoutAnchoredChild(View child, MapLayoutParams params){
    Point point = null;
    int[] childMeasurements = new int[2];
    measureChild(child, params.width, params.height, childMeasurements);
    // The view-type checks come before geoPosition, so these view types ignore any position that
    // was set.
    if ((child instanceof AlignedView)){
      layoutAlignedChild((AlignedView)child, childMeasurements, params.gravity);
    }else if ((child instanceof RightAlignedView)){
      // The left edge goes at this group's width minus the child width and the top at the child's
      // own height, both before gravity is applied.
      placeChild(child, childMeasurements[0], childMeasurements[1], getWidth() - childMeasurements[0], childMeasurements[1], params.gravity);
    }else if ((child instanceof CornerView)){
      placeChild(child, childMeasurements[0], childMeasurements[1], 0, 0, params.gravity);
    }else if(params.geoPosition != null){
      // Geographic position in microdegrees
      int x = (int)(params.geoPosition.a * 1000000.0D);
      int y = (int)(params.geoPosition.b * 1000000.0D);
      // The casts truncate toward zero; for example 1.5 becomes 1500000.
      GeoPoint geo = new GeoPoint(x, y);
      try
      {
        point = this.mapDelegate.getProjection().toScreenLocation(geo, null);
      } catch (RemoteException e) {
        ErrorLogger.log(e, "MapOverlayViewGroup", "layoutMap");
      }
      // If the projection call failed, point stays null and the child is not laid out in this
      // pass.
      if (point != null){
        point.x += params.offsetX; 
        point.y += params.offsetY;
        placeChild(child, childMeasurements[0], childMeasurements[1], point.x, point.y, params.gravity);
      }
    }
  }

  private void layoutAlignedChild(AlignedView alignedView, int[] measurements, int gravity)
  {
    int alignment = alignedView.getVerticalAlignment();
    int left;
    // Example: with this group 480x800 and a 100x60 child, alignment 1 gives left 380 and top
    // (60+800)/2 = 430 before gravity; alignment 0 gives top 800. Any other value leaves the child
    // unplaced.
    if (alignment == 1) {
      left = getWidth() - measurements[0];
      int childHeight = measurements[1];
      placeChild(alignedView, measurements[0], measurements[1], left, (childHeight + getHeight()) / 2, gravity);
    }
    else if (alignment == 0) {
      left = getWidth() - measurements[0];
      placeChild(alignedView, measurements[0], measurements[1], left, getHeight(), gravity);
    }
  }

  private void measureChild(View view, int width, int height, int[] measurements)
  {
    if ((view instanceof ListView)) {
      View parent = (View)view.getParent();
      if (parent != null) {
        measurements[0] = parent.getWidth();
        measurements[1] = parent.getHeight();
      }
    }

    if ((width <= 0) || (height <= 0)) {
      // A spec of 0 is UNSPECIFIED, so the view reports its natural size for the WRAP_CONTENT
      // branches below.
      view.measure(0, 0);
    }

    // -2 is WRAP_CONTENT and takes the view's measured size; -1 is MATCH_PARENT and takes this
    // group's measured size; any other value is used as pixels.
    if (width == -2) {
      measurements[0] = view.getMeasuredWidth();
    } else if (width == -1) {
      measurements[0] = getMeasuredWidth();
    } else {
      measurements[0] = width;
    }
    if (height == -2) {
      measurements[1] = view.getMeasuredHeight();
    } else if (height == -1) {
      measurements[1] = getMeasuredHeight();
    } else
      measurements[1] = height;
  }

  private void placeChild(View view, int width, int height, int x, int y, int gravity)
  {
    // The low three bits hold the horizontal gravity and mask 0x70 holds the vertical.
    int horizontalGravity = gravity & 0x7;
    int verticalGravity = gravity & 0x70;

    // Example: gravity 81 (BOTTOM|CENTER_HORIZONTAL) with a 40x60 child at (200,300) gives x 180
    // and y 240, so the child is laid out from 180,240 to 220,300.
    if (horizontalGravity == 5) {
      x -= width;
    } else if (horizontalGravity == 1) {
      x -= width / 2;
    }
    if (verticalGravity == 80) {
      y -= height;
    } else if (verticalGravity == 16) {
      y -= height / 2;
    }
    view.layout(x, y, x + width, y + height);
  }

  public static class MapLayoutParams extends ViewGroup.LayoutParams {
    public int anchorMode = 1;

    public LatLng geoPosition = null;

    public int offsetX = 0;

    public int offsetY = 0;

    /**
     * 51 is TOP|LEFT, so by default the computed point is the child's top-left corner.
     */
    public int gravity = 51;

    public MapLayoutParams(int width, int height, LatLng geoPosition, int offsetX, int offsetY, int gravity){
      super(width, height);
      this.anchorMode = 0;
      this.geoPosition = geoPosition;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.gravity = gravity;
    }

    public MapLayoutParams(ViewGroup.LayoutParams layoutParams)
    {
      super(layoutParams);
    }
  }
}
