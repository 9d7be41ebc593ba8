// Replaces com.just.agentweb.AgentWebConfig (AgentWeb library, not served by any registry): global WebView
// settings.
package com.just.agentweb;

import android.webkit.WebView;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    /** Lets desktop Chrome inspect the app's WebViews. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
