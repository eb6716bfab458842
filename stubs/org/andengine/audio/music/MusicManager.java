// Stand-in for the 2D engine's MusicManager: a plain holder, there is no audio device.
package org.andengine.audio.music;

public class MusicManager {
}
