/*
 * Reusable Flowable transformers. One moves subscription work to the io scheduler and delivers
 * results on the main thread. The other turns a Retrofit response wrapping a NorralinHttpResponse
 * into either its data or an error.
 */
package com.norralin.environmentalPEM.component;

import com.norralin.environmentalPEM.model.http.exception.OtherException;
import com.norralin.environmentalPEM.model.http.response.NorralinHttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class RxUtil {

    /**
     * 请求在io线程执行，结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the envelope: a failed HTTP response becomes a retrofit2.HttpException, a server
     * failure code an OtherException with the server's message, and success emits the data.
     */
    public static <T> FlowableTransformer<Response<NorralinHttpResponse<T>>, T> handleNorralinResult() {
        return upstream -> upstream.flatMap(response -> {
            // A null body is treated like an HTTP failure, so the code check below never sees a
            // null body.
            if (!response.isSuccessful() || response.body() == null) {
                return Flowable.error(new HttpException(response));
            }
            NorralinHttpResponse<T> body = response.body();
            if (body.getCode() != NorralinHttpResponse.SUCCESS_CODE) {
                return Flowable.error(new OtherException(body.getMessage()));
            }
            // Flowable.just rejects null, so a success envelope with null data ends in an error
            // instead of an item.
            return Flowable.just(body.getData());
        });
    }
}
