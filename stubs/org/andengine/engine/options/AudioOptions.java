// Stand-in for the 2D engine's AudioOptions: whether sound and music are wanted (a plain holder).
package org.andengine.engine.options;

public class AudioOptions {
    private boolean mNeedsSound;
    private boolean mNeedsMusic;

    public AudioOptions setNeedsSound(final boolean pNeedsSound) {
        mNeedsSound = pNeedsSound;
        return this;
    }

    public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
        mNeedsMusic = pNeedsMusic;
        return this;
    }
}
