// Stand-in for the 2D engine's IEntityModifier: changes an entity over time, advanced by the engine's ticks.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
    // Advances by up to pSecondsElapsed and returns the seconds used (less once it finishes).
    float onUpdate(float pSecondsElapsed, IEntity pEntity);

    boolean isFinished();

    boolean isAutoUnregisterWhenFinished();

    void setAutoUnregisterWhenFinished(boolean pAutoUnregisterWhenFinished);
}
