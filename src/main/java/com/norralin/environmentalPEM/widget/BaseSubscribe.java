/*
 * Base RxJava subscriber for requests. Subclasses supply onNext, completion does nothing, and
 * onError chooses a message by exception type and shows it on the view.
 */
package com.norralin.environmentalPEM.widget;

import com.norralin.environmentalPEM.base.view.BaseView;
import com.norralin.environmentalPEM.model.http.exception.OtherException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 统一处理请求错误：服务器返回的失败显示服务器的信息，网络或HTTP失败显示"网络请求失败"，其余显示errorMsg
 */
public abstract class BaseSubscribe<T> extends ResourceSubscriber<T> {

    private final BaseView mView;
    private final String mErrorMsg;
    private final boolean isShowError;

    protected BaseSubscribe(BaseView view, String errorMsg, boolean showError) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
        this.isShowError = showError;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // With no view, or with showError false, the error is dropped without any message.
        if (mView == null || !isShowError) {
            return;
        }
        String msg = mErrorMsg;
        // Example: an OtherException with a message shows that message; an HttpException with code
        // 500 shows 网络请求失败(500); any other IOException shows 网络请求失败.
        if (e instanceof OtherException && e.getMessage() != null) {
            msg = e.getMessage();
        } else if (e instanceof HttpException) {
            msg = "网络请求失败(" + ((HttpException) e).code() + ")";
        } else if (e instanceof IOException) {
            msg = "网络请求失败";
        }
        // mErrorMsg may be null, in which case errors of other types show nothing.
        if (msg != null) {
            mView.showErrorMsg(msg);
        }
    }
}
