// Stand-in for the 2D engine's Sound: no audio device; play() only counts, so tests can read it.
package org.andengine.audio.sound;

public class Sound {
    private int mPlayCount;

    public Sound(final SoundManager pSoundManager, final String pAssetPath) {
    }

    public void play() {
        mPlayCount++;
    }

    public int getPlayCount() {
        return mPlayCount;
    }
}
