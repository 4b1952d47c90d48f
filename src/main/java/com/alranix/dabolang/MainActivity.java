/*
 * Makes the back action step back through the Capacitor WebView's page history, and when there is
 * no earlier page, sends the whole task to the background instead of finishing the activity.
 */
package com.alranix.dabolang;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callback is tied to this activity's lifecycle and enabled from the start, so it
        // overrides the default back behaviour.
        super.onCreate(savedInstanceState);

        // 在当前 BridgeActivity 中注册返回处理
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // getBridge() 可能为 null，防御式处理
                WebView webView = getBridge() != null ? getBridge().getWebView() : null;
                // canGoBack is false on the first loaded page, so that case falls through to
                // moving the task back.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // 无法后退时将应用移到后台
                    moveTaskToBack(true);
                }
            }
        });
    }
}
