/*
 * Holds an integer code in what and an untyped payload in obj.
 */
package com.cyratra.music.remote.controlclient.event;

public class Event {
    public int what;
    public Object obj;

    public Event(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
