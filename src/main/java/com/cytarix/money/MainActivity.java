/*
 * Main screen that hosts three tab fragments (home, installment, user) in one container. They are
 * switched by hide and show transactions, not replacement, so each fragment keeps its state. The
 * bottom bar drives tabListener, and each callback first looks a fragment up by tag, because after
 * the activity is recreated the fields are null while the fragment manager may still hold the
 * fragments. The user tab needs a stored OauthTokenMo and otherwise routes to login. A routed
 * intent with state 0 to 2 arrives through onNewIntent, which hides the current tab and selects
 * the requested one. Startup also requests runtime permissions and may prompt for location
 * settings.
 */
package com.cytarix.money;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.cytarix.money.common.base.BaseActivity;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.github.mzule.activityrouter.router.Routers;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityStack;
import unnamed.CardFragment;
import unnamed.ConfirmDialog2;
import unnamed.DataStore;
import unnamed.DialogUtil;
import unnamed.HomeFragment;
import unnamed.InstallmentFragment;
import unnamed.Logger;
import unnamed.MainActBinding;
import unnamed.PageRoutes;
import unnamed.PermissionManager;
import unnamed.Route;
import unnamed.UserFragment;

/**
 * The param named state is the extra that onNewIntent reads with getIntExtra; openUserHomePage
 * routes here with state 2.
 */
@Route(paths = {"main?state=%1$s", "http://m.mall.example/wap/index_new.jhtml"}, param = "state")
public class MainActivity extends BaseActivity {

    // Tags used to find existing fragments in the manager; each tab needs its own tag or lookups
    // would return the wrong fragment.
    private static final String TAG_HOME = "tag_home";
    private static final String TAG_CAR = "tag_car";
    private static final String TAG_FEN = "tag_fen";
    private static final String TAG_MINE = "tag_mine";
    private static final String TAG = MainActivity.class.getSimpleName();

    // Cached references that stay null until tabListener first looks up or creates each fragment.
    private HomeFragment homeFragment;
    private CardFragment carFragment;
    private UserFragment mineFragment;
    private InstallmentFragment fenFragment;

    private MainActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_act);

        binding.bottomBar.setMode(1);
        binding.bottomBar.setBackgroundStyle(1);


        // Tab positions follow add order, 0 home, 1 installment, 2 user; every switch in
        // tabListener and onNewIntent depends on that order.
        BottomNavigationItem homeTab = new BottomNavigationItem(R.mipmap.icon_home_press, "首页")
                .setInactiveIconResource(R.mipmap.icon_home_nomarl)
                .setActiveColorResource(R.color.text_red);

        BottomNavigationItem fenqiTab= new BottomNavigationItem(R.mipmap.icon_home_fenqi_press,"分期")
                .setInactiveIconResource(R.mipmap.icon_home_fenqi_nomal)
                .setActiveColorResource(R.color.text_red);

        BottomNavigationItem mineTab = new BottomNavigationItem(R.mipmap.icon_home_mine_press,"我的")
                .setInactiveIconResource(R.mipmap.icon_home_mine_nomal)
                .setActiveColorResource(R.color.text_red);

        binding.bottomBar
                .addItem(homeTab)
                .addItem(fenqiTab)
                .addItem(mineTab)
                .setFirstSelectedPosition(0)
                .initialise();
        binding.bottomBar.setTabSelectedListener(tabListener);
        // Called after the listener is attached, so onTabSelected(0) runs and adds the home
        // fragment on first launch.
        binding.bottomBar.selectTab(0);
        requestPermissions();
        checkLocationSettings();

    }



    private void requestPermissions() {
        String[] permissions = {
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_CONTACTS",
                "android.permission.READ_SMS",
                "android.permission.READ_PHONE_STATE",
        };
        // 0xAAAA is the request code that identifies this batch when the permission result comes
        // back.
        PermissionManager.getInstance().request(this, permissions, 0xAAAA);
    }

    private void checkLocationSettings() {
        // The dialog appears only when MoneyApplication.a returns false. Confirm opens the system
        // location settings, and cancel only closes the dialog.
        if (!MoneyApplication.a(getApplicationContext())){
            DialogUtil.showConfirm(this, getResources().getString(R.string.gps_state), new ConfirmDialog2.ButtonListener() {
                @Override
                public void onClick(ConfirmDialog2 dialog) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                    dialog.dismiss();
                }
            }, new ConfirmDialog2.ButtonListener() {
                @Override
                public void onClick(ConfirmDialog2 dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent below would still return the launch intent and read its old
        // extra.
        setIntent(intent);

        // -1 means the extra is absent; values outside 0 to 2 are logged and otherwise ignored.
        int state = getIntent().getIntExtra("state", -1);
        Logger.d(TAG, "onNewIntent() called with position = [ " + state + " ]");
        if (state != -1){
            // The served bar's selectTab calls only onTabSelected, so the tab being left is
            // hidden here.
            if (state >= 0 && state <= 2) {
                tabListener.onTabUnselected(binding.bottomBar.getCurrentSelectedPosition());
            }
            switch (state){
                case 0:
                    binding.bottomBar.selectTab(0);
                    break;
                case 1:
                    binding.bottomBar.selectTab(1);
                    break;
                case 2:
                    binding.bottomBar.selectTab(2);
                    break;
            }
        }
    }


    /**
     * 主页三个tab切换逻辑
     */
    public BottomNavigationBar.OnTabSelectedListener tabListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            Logger.d(TAG, "onTabSelected() called with position = [ " + position + " ]");
            FragmentManager fm = getSupportFragmentManager();
            // One transaction per selection; the tab being left was already hidden by
            // onTabUnselected in its own transaction.
            FragmentTransaction transaction = fm.beginTransaction();
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        // After recreation the field is null but the manager may still hold the
                        // fragment under its tag, and reusing it avoids adding a second copy.
                        homeFragment = (HomeFragment) fm.findFragmentByTag(TAG_HOME);
                    }
                    if (homeFragment == null) {
                        homeFragment = HomeFragment.newInstance();
                        // The first visit adds the fragment; later visits only show it, since
                        // hidden fragments stay attached.
                        transaction.add(R.id.fragment_content, homeFragment, TAG_HOME);
                    } else {
                        transaction.show(homeFragment);
                    }
                    break;
                case 1:
                    if (fenFragment == null) {
                        fenFragment = (InstallmentFragment) fm.findFragmentByTag(TAG_FEN);
                    }
                    if (fenFragment == null) {
                        fenFragment = InstallmentFragment.newInstance();
                        transaction.add(R.id.fragment_content, fenFragment, TAG_FEN);
                    } else {
                        transaction.show(fenFragment);
                    }
                    break;

                case 2:
                    // Tab 2 needs a stored OauthTokenMo; without one the login page opens, no
                    // fragment is added, and transaction.commit() below still runs with nothing in it.
                    if (DataStore.getInstance().get(OauthTokenMo.class) != null){
                        if (mineFragment == null) {
                            mineFragment = (UserFragment) fm.findFragmentByTag(TAG_MINE);
                        }
                        if (mineFragment == null) {
                            mineFragment = UserFragment.newInstance();
                            transaction.add(R.id.fragment_content, mineFragment, TAG_MINE);
                        } else {
                            transaction.show(mineFragment);
                        }
                    }else {
                        // The bar still marks tab 2 as selected here, and onTabUnselected uses
                        // that state to move it back.
                        Routers.open(MainActivity.this, PageRoutes.buildWndUrl("userInfoManage/login?type=%1$s"));
                    }

                    break;
            }
            transaction.commit();
        }

        @Override
        public void onTabUnselected(int position) {
            // Example: from tab 1 with no token, tapping tab 2 opens login, and onTabUnselected(1)
            // then sees the bar at 2, reselects 1 and returns, so the installment fragment is
            // never hidden.
            Logger.d(TAG, "onTabUnselected() called with position = [ " + position + " ]");
            // Tab 2 opened the login page instead of its fragment: the bar goes back to this tab.
            if (position != 2 && binding.bottomBar.getCurrentSelectedPosition() == 2
                    && DataStore.getInstance().get(OauthTokenMo.class) == null) {
                binding.bottomBar.selectTab(position);
                return;
            }
            // Fragments are only hidden, never removed, so the next show restores them without
            // rebuilding their views.
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        // The tag lookup covers recreation as in onTabSelected; a tab never opened
                        // has no fragment and nothing to hide.
                        homeFragment = (HomeFragment) fm.findFragmentByTag(TAG_HOME);
                    }
                    if (homeFragment != null) {
                        transaction.hide(homeFragment);
                    }
                    break;
                case 1:
                    if (fenFragment == null) {
                        fenFragment = (InstallmentFragment) fm.findFragmentByTag(TAG_FEN);
                    }
                    if (fenFragment != null) {
                        transaction.hide(fenFragment);
                    }
                    break;

                case 2:
                    if (mineFragment == null) {
                        mineFragment = (UserFragment) fm.findFragmentByTag(TAG_MINE);
                    }
                    if (mineFragment != null) {
                        transaction.hide(mineFragment);
                    }
                    break;
            }
            transaction.commit();
        }

        @Override
        public void onTabReselected(int position) {
            Logger.d(TAG, "onTabReselected() called with position = [ " + position + " ]");
            // Reselecting adds a fresh fragment if none exists under the tag. Otherwise it commits
            // a show only when the fragment's E() returns true, and does nothing when it returns
            // false.
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME);
                    }
                    if (homeFragment == null) {
                        homeFragment = HomeFragment.newInstance();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.fragment_content, homeFragment, TAG_HOME);
                        transaction.commit();
                    } else if (homeFragment.E()) {
                        getSupportFragmentManager().beginTransaction().show(homeFragment).commit();
                    }
                    break;
                case 1:
                    if (fenFragment == null) {
                        fenFragment = (InstallmentFragment) getSupportFragmentManager().findFragmentByTag(TAG_FEN);
                    }
                    if (fenFragment == null) {
                        fenFragment = InstallmentFragment.newInstance();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.fragment_content, fenFragment, TAG_FEN);
                        transaction.commit();
                    } else if (fenFragment.E()) {
                        getSupportFragmentManager().beginTransaction().show(fenFragment).commit();
                    }
                    break;
                case 2:
                    if (mineFragment == null) {
                        mineFragment = (UserFragment) getSupportFragmentManager().findFragmentByTag(TAG_MINE);
                    }
                    if (mineFragment == null) {
                        mineFragment = UserFragment.newInstance();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.fragment_content, mineFragment, TAG_MINE);
                        transaction.commit();
                    } else if (mineFragment.E()) {
                        getSupportFragmentManager().beginTransaction().show(mineFragment).commit();
                    }
                    break;
            }
        }
    };


    @Route(paths = "userInfoManage/userHomePage")
    public static void openUserHomePage(Context context, Bundle data) {
        // Opens this activity's own route with state "2", which onNewIntent maps to the user tab.
        Routers.open(context, PageRoutes.buildWndUrl(String.format("main?state=%1$s","2")));

    }

    @Override
    public void onBackPressed() {
        // Back on the main screen exits the whole app through ActivityStack instead of finishing
        // only this activity.
        ActivityStack.exitApp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics agent can track sessions for this
        // screen.
        MobclickAgent.onResume( this );
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
