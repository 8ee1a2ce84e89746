/*
 * Empty final class; AdManager keeps a static field of this type.
 */
package com.mivorio.dev9483.app218692;

public final class AdNetworkLoader {
}
