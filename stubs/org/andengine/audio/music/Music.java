// Stand-in for the 2D engine's Music: no audio device; keeps the playing and looping state.
package org.andengine.audio.music;

public class Music {
    private final String mAssetPath;
    private boolean mPlaying;
    private boolean mLooping;

    public Music(final MusicManager pMusicManager, final String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public String getAssetPath() {
        return mAssetPath;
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
        mLooping = pLooping;
    }

    public boolean isLooping() {
        return mLooping;
    }
}
