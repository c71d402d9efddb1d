/*
 * Declares an empty class with no fields or methods.
 */
package com.cyratra.music.remote.controlclient.dialog;

public class SearchMusicDialog {
}
