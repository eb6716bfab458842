// Stand-in for the 2D engine's AutoWrap: whether a Text wraps at its TextOptions width.
package org.andengine.entity.text;

/**
 * The engine's AutoWrap also has LETTERS and CJK.
 */
public enum AutoWrap {
    NONE,
    WORDS
}
