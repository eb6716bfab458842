// Stand-in for the 2D engine's FontManager: fonts need no managing without rendering.
package org.andengine.opengl.font;

public class FontManager {
}
