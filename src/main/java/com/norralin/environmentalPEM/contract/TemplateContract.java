/*
 * Pairs an empty view interface with a presenter bound to it, adding nothing beyond BaseView and
 * BasePresenter.
 */
package com.norralin.environmentalPEM.contract;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;

public interface TemplateContract {
    //view层接口
    interface View extends BaseView {

    }

    //presenter层接口
    interface Presenter extends BasePresenter<View> {

    }
}
