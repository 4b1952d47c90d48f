/* Stand-in for the WebView provider's ServiceWorkerController, which Robolectric lacks. */
package com.alranix.dabolang;

import android.webkit.*;

import org.robolectric.annotation.*;

@Implements(ServiceWorkerController.class)
public class ShadowServiceWorkerController {
    @Implementation
    protected static ServiceWorkerController getInstance() {
        return new ServiceWorkerController() {
            public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
                // Gives null, unlike Android, which returns real service worker settings.
                return null;
            }

            public void setServiceWorkerClient(ServiceWorkerClient client) {
            }
        };
    }
}
