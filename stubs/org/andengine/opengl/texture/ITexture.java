// Stand-in for the 2D engine's ITexture: a texture's size.
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();

    int getHeight();
}
