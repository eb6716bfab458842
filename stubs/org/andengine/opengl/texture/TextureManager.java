// Stand-in for the 2D engine's TextureManager: nothing is uploaded, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
