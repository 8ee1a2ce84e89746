/*
 * Passed to showAnimated; AdBannerHelper picks UP for an empty layout and DOWN otherwise.
 */
package com.mivorio.dev9483.app218692;

/**
 * The way a banner slides out of view.
 */
public enum SlideDirection {
    UP, DOWN
}
