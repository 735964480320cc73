package com.zenrifen.kuaishu.base;

/**
 * What a request's subscriber reports: the answer, an error, and the end.
 */
public interface OnBaseListener<T> {
    void onSuccess(T result);

    void onError(int code, String error);

    void onCompleted();
}
