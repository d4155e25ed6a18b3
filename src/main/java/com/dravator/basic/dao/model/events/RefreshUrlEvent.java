package com.dravator.basic.dao.model.events;

import androidx.fragment.app.Fragment;

/**
 * The web page of this fragment should load this address now.
 */
public class RefreshUrlEvent {

    private final Fragment fragment;
    private final String url;

    public RefreshUrlEvent(Fragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }
}
