/*
 * Empty abstract base type; the empty StubAdA and StubAdB classes extend it.
 */
package com.mivorio.dev9483.app218692;

public abstract class BaseAd {
}
