// Stand-in for the 2D engine's IResolutionPolicy: how the camera fills the view (a marker only).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
