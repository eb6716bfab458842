// Stand-in for the 2D engine's Sound: no audio device; play() only counts, so tests can read it.
package org.andengine.audio.sound;

public class Sound {
    private final String mAssetPath;
    private int mPlayCount;

    public Sound(final SoundManager pSoundManager, final String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public String getAssetPath() {
        return mAssetPath;
    }

    public void play() {
        mPlayCount++;
    }

    public int getPlayCount() {
        return mPlayCount;
    }
}
