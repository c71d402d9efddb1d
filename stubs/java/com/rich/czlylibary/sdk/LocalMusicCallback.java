// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.sdk;

public interface LocalMusicCallback<T> {
    void onFinish(T t);
}
