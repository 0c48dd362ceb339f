/*
 * Declares an empty view and presenter pair for the main activity, with only BaseView and
 * BasePresenter members.
 */
package com.norralin.environmentalPEM.contract.main;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;

public interface MainActivityContract {
    //view层接口
    interface View extends BaseView{

    }

    //presenter层接口
    interface Presenter extends BasePresenter<View> {

    }
}
