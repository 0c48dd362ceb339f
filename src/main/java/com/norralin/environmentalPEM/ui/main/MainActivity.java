/*
 * Main screen that shows one of four tab fragments inside R.id.normal_view, switched by a bottom
 * navigation bar. onCreate builds the fragment list once, and its order fixes the indices 0 to 3
 * that the tab listener uses. The monitor and user tabs get the UserEntity from the launching
 * intent. A tab tap hides the last shown fragment, adds the new one on first use, shows it and
 * asks it to reload, with mLastFgIndex carrying the shown index from one switch to the next.
 */
package com.norralin.environmentalPEM.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.base.activity.BaseActivity;
import com.norralin.environmentalPEM.base.fragment.BaseFragment;
import com.norralin.environmentalPEM.contract.main.MainActivityContract;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.presenter.main.MainActivityPresenter;
import com.norralin.environmentalPEM.ui.alarm.AlarmFragment;
import com.norralin.environmentalPEM.ui.main.home.HomeFragment;
import com.norralin.environmentalPEM.ui.monitor.homeMonitor.HomeMonitorFragment;
import com.norralin.environmentalPEM.ui.user.UserFragment;
import com.norralin.environmentalPEM.utils.BottomNavigationViewHelper;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View {

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView mBottomNavigationView;

    /**
     * Indexed by tab: 0 home, 1 monitor, 2 alarm, 3 user.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private HomeFragment mHomeFragment;
    private HomeMonitorFragment mHomeMonitorFragment;
    private AlarmFragment mAlarmFragment;
    /**
     * Index of the fragment currently shown. It starts at 0, so the first switch hides and then
     * shows the same home fragment.
     */
    private int mLastFgIndex;
    private UserFragment mUserFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved fragments are restored: initPager builds the tabs anew, and restored ones would
        // stay in R.id.normal_view under them.
        super.onCreate(null);

        initPager(true, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initEventAndData() {

        //透明状态栏，内容延伸到状态栏下方
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // From Lollipop on, the layout flags let content draw beneath the status bar and the
            // bar itself is made transparent. On KitKat, the translucent-status flag is OR-ed into
            // the window attribute flags instead, keeping the existing flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | localLayoutParams.flags);
        }
    }

    public static void startActivity(Context context, UserEntity userEntity) {
        Intent intent = new Intent(context, MainActivity.class);
        // This extra key must match the one initFragments reads, or both the monitor and user tabs
        // get a null user.
        intent.putExtra("userEntity", userEntity);
        context.startActivity(intent);
    }

    /**
     * 初始化主页面
     */
    private void initPager(boolean shouldAnim, int position) {
        mHomeFragment = HomeFragment.getInstance(shouldAnim, null);
        mFragments.add(mHomeFragment);

        initFragments();

        init();

        switchFragment(position);
    }

    private void initFragments() {
        Intent intent = getIntent();
        // A missing extra yields null, which is passed on to the monitor and user fragments.
        UserEntity userEntity = (UserEntity) intent.getSerializableExtra("userEntity");

        mHomeMonitorFragment = HomeMonitorFragment.getInstance(null, userEntity);

        mAlarmFragment = AlarmFragment.getInstance(null, null);

        mUserFragment = UserFragment.getInstance(null, userEntity);

        mFragments.add(mHomeMonitorFragment);
        mFragments.add(mAlarmFragment);
        mFragments.add(mUserFragment);
    }

    private void init() {
        initBottomNavigationView();
    }

    /**
     * 初始化底部导航栏
     */
    private void initBottomNavigationView() {
        BottomNavigationViewHelper.disableShiftMode(mBottomNavigationView);

        // Each case's index matches its fragment's place in mFragments. Returning true lets the
        // bar mark the tapped item as selected.
        mBottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {

                case R.id.tab_home:
                    loadPager("首页", 0, mHomeFragment, 0);
                    break;

                case R.id.tab_monitor:
                    loadPager("产污监控", 1, mHomeMonitorFragment, 1);
                    break;

                case R.id.tab_alarm:
                    loadPager("异常报警", 2, mAlarmFragment, 2);
                    break;

                case R.id.tab_user:
                    loadPager("我的", 3, mUserFragment, 3);
                    break;

                default:
                    break;
            }
            return true;
        });
    }

    /**
     * 加载页面
     *
     * @param title 标题
     * @param index 要切换到的fragment下标
     */
    private void loadPager(String title, int index, BaseFragment baseFragment, int position) {
        // The switch is committed asynchronously, so reload may run while the transaction is still
        // pending.
        switchFragment(index);
        baseFragment.reload();
    }

    /**
     * 切换到第几个fragment
     *
     * @param index 第几个fragment
     */
    private void switchFragment(int index) {
        //切换fragment的时候显示底部导航栏
        mBottomNavigationView.setVisibility(View.VISIBLE);

        // An index past the list leaves the current fragment in place, but the navigation bar has
        // already been made visible.
        if (index >= mFragments.size()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();//开启事务
        Fragment f = mFragments.get(index);
        Fragment lastf = mFragments.get(mLastFgIndex);

        // Updated before the commit, so the next switch hides this fragment. Example: going from
        // tab 0 to 2 hides home, adds alarm on first use, shows it, and stores 2.
        mLastFgIndex = index;
        ft.hide(lastf);
        if (!f.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(f).commit();
            ft.add(R.id.normal_view, f);
        }
        ft.show(f);
        ft.commitAllowingStateLoss();
    }
}
