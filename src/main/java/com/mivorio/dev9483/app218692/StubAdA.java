/*
 * Empty final subclass of BaseAd with no members or behavior.
 */
package com.mivorio.dev9483.app218692;

public final class StubAdA extends BaseAd {
}
