/*
 * Declares an empty view and presenter pair for the application fragment, so both rely on BaseView
 * and BasePresenter alone.
 */
package com.norralin.environmentalPEM.contract.application;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;

public interface ApplicationFragmentContract {
    //view层接口
    interface View extends BaseView{

    }

    //presenter层接口
    interface Presenter extends BasePresenter<View> {

    }
}
