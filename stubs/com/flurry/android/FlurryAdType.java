// Stand-in for Flurry's ad types.
package com.flurry.android;

/**
 * Empty, unlike Flurry's.
 */
public enum FlurryAdType {
}
