// Stand-in for AgentWeb (com.just.library): a layout that holds the WebView the web page is shown in.
package com.just.library;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    @NonNull
    ViewGroup getLayout();

    @Nullable
    WebView getWeb();
}
