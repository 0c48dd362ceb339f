package com.norralin.environmentalPEM.ui.user;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.base.fragment.BaseRootFragment;
import com.norralin.environmentalPEM.contract.user.UserFragmentContract;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.presenter.user.UserFragmentPresenter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * A simple fragment subclass.
 * Use the {@link UserFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class UserFragment extends BaseRootFragment<UserFragmentPresenter> implements UserFragmentContract.View {

    @BindView(R.id.fragment_user_center_account_tv)
    TextView accountTv;

    @BindView(R.id.fragment_user_center_cancellation_ll)
    LinearLayout cancelLl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The fragment must be created through getInstance. Without the "userEntity" argument,
        // getArguments or the entity is null and this line throws.
        UserEntity userEntity = (UserEntity) getArguments().getSerializable("userEntity");
        accountTv.setText(userEntity.getLoginName());
        subscribeCancelBtnClickEvent();
    }

    public UserFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment UserFragment.
     */
    public static UserFragment getInstance(String tabTitle, UserEntity userEntity) {
        UserFragment userFragment = new UserFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userEntity", userEntity);
        userFragment.setArguments(bundle);
        return userFragment;
    }

    /**
     * The first click in each 1000 ms window opens LoginActivity with isCancel true. That page
     * prefills the saved login instead of logging in again. The main screen is closed.
     */
    private void subscribeCancelBtnClickEvent() {
        mPresenter.addRxBindingSubscribe(RxView.clicks(cancelLl)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    LoginActivity.startActivity(getContext(), true);
                    _mActivity.finish();
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
