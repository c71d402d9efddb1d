// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.sdk;

/**
 * Same contract as ResultCallback. Used by the column requests, whose result is the JSON text of
 * the column list.
 */
public interface MiguResultCallback<T> {
    void onStart();

    void onSuccess(T t);

    void onFailed(String code, String msg);

    void onFinish();
}
