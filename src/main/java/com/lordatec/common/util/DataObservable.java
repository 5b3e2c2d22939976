/*
 * Both public factories share create, which runs the blocking call on each subscription, on
 * whatever thread subscribes. It turns the response into either a single onNext followed by
 * onCompleted, or a single onError.
 */
package com.lordatec.common.util;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.response.RTResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * 把阻塞的接口请求包装成Observable：成功时发出数据，失败时以RTServiceException(错误码)结束
 */
public class DataObservable {

    /**
     * 阻塞式获取数据
     */
    public interface GetData<T> {
        RTResponse<T> call();
    }

    /**
     * 成功时发出数据(可能为null)
     */
    public static <T> Observable<T> createObservable(GetData<T> getData) {
        return create(getData, false);
    }

    /**
     * 成功但数据为null时视为失败(错误码-1)
     */
    public static <T> Observable<T> createObservableNonNull(GetData<T> getData) {
        return create(getData, true);
    }

    private static <T> Observable<T> create(final GetData<T> getData, final boolean nonNull) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // Nothing is cached, so the blocking call runs again for every subscriber.
                RTResponse<T> response = getData.call();
                // A subscriber that unsubscribed while the call was blocking gets no events at
                // all.
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                // A null response carries no error code of its own, so -1 is used, the same code
                // the non-null variant uses for missing data.
                if (response == null) {
                    subscriber.onError(new RTServiceException(-1));
                } else if (!response.isSuccess()) {
                    subscriber.onError(new RTServiceException(response.getErrorCode(),
                            response.getErrorMsg()));
                } else if (nonNull && response.getData() == null) {
                    subscriber.onError(new RTServiceException(-1));
                } else {
                    // Data may be null here when nonNull is false, and it is passed on as is.
                    subscriber.onNext(response.getData());
                    subscriber.onCompleted();
                }
            }
        });
    }
}
