// Stand-in for the 2D engine's SoundManager: a plain holder, there is no audio device.
package org.andengine.audio.sound;

public class SoundManager {
}
