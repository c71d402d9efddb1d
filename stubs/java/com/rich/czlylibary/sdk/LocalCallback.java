// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.sdk;

import java.util.List;

public interface LocalCallback<T> {
    void finish(List<T> list);

    void error(String msg);
}
