// Stand-in for the 2D engine's Scene: the root entity the engine updates every tick and hands touches to.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final List<IAreaShape> mTouchAreas = new ArrayList<>();
    private boolean mTouchAreaBindingOnActionDownEnabled;
    private IAreaShape mBoundTouchArea;

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public void registerTouchArea(final IAreaShape pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
        mTouchAreaBindingOnActionDownEnabled = pEnabled;
    }

    // One engine tick: the scene's update handlers, then (in Entity) the modifiers and children.
    @Override
    public void onUpdate(final float pSecondsElapsed) {
        for (final IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
            handler.onUpdate(pSecondsElapsed);
        }
        super.onUpdate(pSecondsElapsed);
    }

    // The touch areas under the point, last registered first, until one takes the event. With
    // binding on, the area that took ACTION_DOWN also gets the MOVE and UP that follow.
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        final int action = pSceneTouchEvent.getAction();
        final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
        if (action == TouchEvent.ACTION_DOWN) {
            mBoundTouchArea = null;
        } else if (mBoundTouchArea != null) {
            final IAreaShape area = mBoundTouchArea;
            if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
                mBoundTouchArea = null;
            }
            return area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY());
        }
        final List<IAreaShape> areas = new ArrayList<>(mTouchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            final IAreaShape area = areas.get(i);
            // Local coordinates here are only the offset from the area's position; the engine also
            // undoes the area's rotation and scale.
            if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
                if (action == TouchEvent.ACTION_DOWN && mTouchAreaBindingOnActionDownEnabled) {
                    mBoundTouchArea = area;
                }
                return true;
            }
        }
        return false;
    }
}
