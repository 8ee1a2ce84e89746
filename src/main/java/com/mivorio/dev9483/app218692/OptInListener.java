package com.mivorio.dev9483.app218692;

/**
 * Interface for listening to changes to the analytics opt in mode. Used internally to forward
 * the message to decoupled listeners.
 */
public interface OptInListener {
    /**
     * Listener that receives the current analytics opt state.
     */
    void onAnalyticsChanged(boolean optIn);
}
