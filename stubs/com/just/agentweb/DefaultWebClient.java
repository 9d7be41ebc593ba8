// Replaces com.just.agentweb.DefaultWebClient (AgentWeb library, not served by any registry): only its
// OpenOtherPageWays option is used.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    /** How a link to another app is opened; DERECT opens it straight away, the way this replacement always does. */
    public enum OpenOtherPageWays {
        DERECT
    }
}
