// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.sdk;

/**
 * Result of one HttpClientManager request. Every method is called on the main thread, in the
 * order onStart, then onSuccess or onFailed, then onFinish.
 */
public interface ResultCallback<T> {
    void onStart();

    void onSuccess(T t);

    void onFailed(String code, String msg);

    void onFinish();
}
