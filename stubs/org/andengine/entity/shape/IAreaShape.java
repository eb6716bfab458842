// Stand-in for the 2D engine's IAreaShape: an entity with a size that can be a touch area.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;

public interface IAreaShape extends IEntity {
    float getHeightScaled();

    void setSize(float pWidth, float pHeight);

    boolean contains(float pX, float pY);

    boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
