package com.zenrifen.kuaishu.base;

import com.zenrifen.kuaishu.bean.ReLogin;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's answer to its listener. A {@link BaseResult} with code 200 is a success;
 * any other code is an error, and 401 (token missing or unknown) also asks for a new login.
 * Other answers (DingTalk's) go to onSuccess as they are. It observes any answer type, so a
 * listener may name the answer's type more loosely than the request does.
 */
public class BaseSubScriber<T> implements Observer<Object> {

    public static final int SUCCESS = 200;
    public static final int TOKEN_INVALID = 401;

    private final OnBaseListener<T> listener;

    public BaseSubScriber(OnBaseListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object t) {
        if (t instanceof BaseResult && ((BaseResult<?>) t).getCode() != SUCCESS) {
            BaseResult<?> result = (BaseResult<?>) t;
            if (result.getCode() == TOKEN_INVALID) {
                EventBus.getDefault().post(new ReLogin());
            }
            listener.onError(result.getCode(), result.getMsg());
            return;
        }
        listener.onSuccess((T) t);
        listener.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(-1, e.getMessage() == null ? "网络异常" : e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
