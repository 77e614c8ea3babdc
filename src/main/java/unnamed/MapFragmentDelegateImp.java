/*
 * Connects a map fragment's lifecycle to an AMapDelegateImp that is built lazily. getMapDelegate
 * and onCreateView each build it on first need, and both require the static appContext first,
 * which initContext, attachActivity or the inflater's context supplies. Both also run
 * configureDisplayMetrics before construction. Options reach the delegate through applyOptions in
 * onCreateView, either as set directly or as restored from the "MapOptions" bytes that
 * onSaveInstanceState writes. Resume, pause and destroy calls are forwarded only once a delegate
 * exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.mapcore2d.l;
import com.amap.api.mapcore2d.p;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.model.CameraPosition;

public class MapFragmentDelegateImp
  implements IMapFragmentDelegate
{
  /**
   * Static, so a context set through one instance serves every instance; volatile, so a write on
   * one thread is seen by other threads.
   */
  public static volatile Context appContext;
  private AMapDelegate mapDelegate;
  private AMapOptions mapOptions;
  
  @Override
  public void initContext(Context context)
  {
    if (context != null) {
      appContext = context.getApplicationContext();
    }
  }
  
  @Override
  public void setMapOptions(AMapOptions mapOptions)
  {
    this.mapOptions = mapOptions;
  }
  
  @Override
  public AMapDelegate getMapDelegate()
    throws RemoteException
  {
    // Built once; later calls return the same delegate. Throws when no earlier call has supplied a
    // context.
    if (this.mapDelegate == null)
    {
      if (appContext == null) {
        throw new NullPointerException("Context 为 null 请在地图调用之前 使用 MapsInitializer.initialize(Context paramContext) 来设置Context");
      }
      // Runs before construction so the delegate is created after the density-dependent values are
      // written.
      configureDisplayMetrics();
      this.mapDelegate = new AMapDelegateImp(appContext);
    }
    return this.mapDelegate;
  }

  @Override
  public void attachActivity(Activity activity, AMapOptions options, Bundle bundle) throws RemoteException
  {
    // Overwrites any earlier context, whereas initContext ignores a null argument.
    appContext = activity.getApplicationContext();
    this.mapOptions = options;
  }
  
  @Override
  public void onCreate(Bundle bundle) throws RemoteException
  {
    DebugLogger.log("MapFragmentDelegateImp", "onCreate", 113);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
    throws RemoteException
  {
	if(this.mapDelegate == null) {
	      // The inflater's context is only a fallback; a context that is already set is kept.
	      if ((appContext == null) && (inflater != null)) {
	    	  appContext = inflater.getContext().getApplicationContext();
	      }
	      if (appContext == null) {
	        throw new NullPointerException("Context 为 null 请在地图调用之前 使用 MapsInitializer.initialize(Context paramContext) 来设置Context");
	      } 
	      configureDisplayMetrics();
	      this.mapDelegate = new AMapDelegateImp(appContext);
	}
    try
    {
      // The bundle is read only when no options were set directly, so setMapOptions or
      // attachActivity take precedence over saved state.
      if(this.mapOptions == null && bundle != null){
    	  byte[] byteArray = bundle.getByteArray("MapOptions");
          if (byteArray != null)
          {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(byteArray, 0, byteArray.length);
            // Rewinds to the start after unmarshall; without this the read would begin past the
            // copied bytes.
            parcel.setDataPosition(0);
            this.mapOptions = (AMapOptions.CREATOR.a(parcel));
            parcel.recycle();
          }
      }
      applyOptions(this.mapOptions);
      
      DebugLogger.log("MapFragmentDelegateImp", "onCreateView", 113);
    }
    catch (Throwable throwable)
    {
    	// Any failure while restoring or applying options is printed and swallowed, so the
    	// delegate's view is still returned.
    	throwable.printStackTrace();
    }
    return this.mapDelegate.getView();
  }
  
  // Picks tile size and scale factor from the screen density
  void configureDisplayMetrics()
  {
    // Worked example: densityDpi 480 sets p.j to 384 and p.a_3 to 1.5. densityDpi 320 gives 256
    // and 1.0, and anything above 480 gives 512 and 1.8.
    int densityDpi = appContext.getResources().getDisplayMetrics().densityDpi;
    p.l = densityDpi;
    if (densityDpi > 320) {
      if (densityDpi <= 480) {
        p.j = 384;
      } else {
        p.j = 512;
      }
    } else {
        p.j = 256;
    }
    if (densityDpi <= 120) {
        p.a_3 = 0.5F;
    } else if (densityDpi <= 160) {
        p.a_3 = 0.6F;
    } else if (densityDpi <= 240) {
        p.a_3 = 0.87F;
    } else if (densityDpi <= 320) {
        p.a_3 = 1.0F;
    } else if (densityDpi <= 480) {
        p.a_3 = 1.5F;
    } else {
        p.a_3 = 1.8F;
    }
  }
  
  void applyOptions(AMapOptions options)
    throws RemoteException
  {
    // Does nothing when options are null or no delegate exists yet. A non-null camera position is
    // applied first, then each option getter feeds one UI or map setting; the Boolean results are
    // unboxed.
    if ((options != null) && (this.mapDelegate != null))
    {
      CameraPosition camera = options.d();
      if (camera != null)
      {
    	 l cameraUpdate = l.a(camera.a, camera.b, camera.d, camera.c);
    	 this.mapDelegate.moveCamera(cameraUpdate);
      }
      UiSettingsDelegate uiSettings =  this.mapDelegate.getUiSettings();
      uiSettings.setCompassEnabled(options.h().booleanValue());
      uiSettings.setZoomGesturesEnabled(options.f().booleanValue());
      uiSettings.setScaleControlsEnabled(options.i().booleanValue());
      uiSettings.setRotateGesturesEnabled(options.g().booleanValue());
      uiSettings.setZoomControlsEnabled(options.e().booleanValue());
      uiSettings.setLogoPosition(options.a());
      this.mapDelegate.setMapType(options.c());
      this.mapDelegate.setTrafficEnabled(options.b().booleanValue());
    }
  }
  
  @Override
  public void onResume() throws RemoteException
  {
    if (this.mapDelegate != null) {
      this.mapDelegate.onResume();
    }
  }
  
  @Override
  public void onPause() throws RemoteException
  {
    if (this.mapDelegate != null) {
      this.mapDelegate.onPause();
    }
  }
  
  @Override
  public void onStart() throws RemoteException
  {
  }

  @Override
  public void onDestroy() throws RemoteException
  {
	  // Only a delegate that was actually built is destroyed.
	  if(this.mapDelegate!=null){
		  this.mapDelegate.destroy();
		  this.mapDelegate.clearMap();
	  }
	  
  }
  
  @Override
  public void onLowMemory()
    throws RemoteException
  {
	  Log.d("onLowMemory", "onLowMemory run");
  }
  
  @Override
  public void onSaveInstanceState(Bundle bundle) throws RemoteException
  {
    if (this.mapDelegate != null)
    {
      // A fresh AMapOptions is created when none was set, so the current camera position can still
      // be saved.
      if (this.mapOptions == null) {
        this.mapOptions = new AMapOptions();
      }
      // Replaces the options with the result of a(...) given the delegate's current camera, so a
      // later restore in onCreateView moves the camera back there.
      this.mapOptions = this.mapOptions.a(getMapDelegate().getCameraPosition());
      Parcel parcel = Parcel.obtain();
      this.mapOptions.writeToParcel(parcel, 0);
      // Written under the same key that onCreateView reads back.
      bundle.putByteArray("MapOptions", parcel.marshall());
      parcel.recycle();
    }
  }
}
