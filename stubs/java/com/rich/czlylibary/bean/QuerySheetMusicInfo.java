// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

/**
 * The app names this type but reads none of its members.
 */
public class QuerySheetMusicInfo {
}
