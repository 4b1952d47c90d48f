/*
 * Robolectric tests that launch MainActivity with a registered WebView provider package and check
 * the bridge WebView's start URL and how back presses are handled. Each test calls launch() for a
 * fresh activity.
 */
package com.alranix.dabolang;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "137";
        // Registered before setupActivity so that the WebView created during activity setup sees
        // this provider package.
        ShadowWebView.setCurrentWebViewPackage(webView);
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void start() {
        assertEquals("https://localhost", launch().getBridge().getWebView().getUrl());
    }

    @Test
    public void back() {
        MainActivity activity = launch();
        WebView webView = activity.getBridge().getWebView();
        Shadows.shadowOf(webView).pushEntryToHistory("page1");
        Shadows.shadowOf(webView).pushEntryToHistory("page2");
        // The first back press is expected to step WebView history from page2 to page1.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("page1", webView.getUrl());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The second press must send the task to the background and leave the activity unfinished.
        assertTrue(Shadows.shadowOf(activity).isTaskMovedToBack() && !activity.isFinishing());
    }
}
