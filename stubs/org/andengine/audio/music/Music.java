// Stand-in for the 2D engine's Music: no audio device; keeps the playing state.
package org.andengine.audio.music;

public class Music {
    private boolean mPlaying;

    public Music(final MusicManager pMusicManager, final String pAssetPath) {
    }

    public void play() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public void stop() {
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setLooping(final boolean pLooping) {
        // Nothing is played, so looping changes nothing.
    }
}
