// Stand-in for the 2D engine's ParallelEntityModifier: runs its modifiers together; finished when all are.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier implements IEntityModifier {
    private final IEntityModifier[] mModifiers;
    private boolean mAutoUnregisterWhenFinished = true;

    /**
     * With no modifiers this is finished at once, while the engine's class throws instead.
     */
    public ParallelEntityModifier(final IEntityModifier... pModifiers) {
        mModifiers = pModifiers;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        float used = 0;
        for (final IEntityModifier modifier : mModifiers) {
            used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pEntity));
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        for (final IEntityModifier modifier : mModifiers) {
            if (!modifier.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isAutoUnregisterWhenFinished() {
        return mAutoUnregisterWhenFinished;
    }

    @Override
    public void setAutoUnregisterWhenFinished(final boolean pAutoUnregisterWhenFinished) {
        mAutoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
    }
}
