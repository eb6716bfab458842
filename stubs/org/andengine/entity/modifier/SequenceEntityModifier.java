// Stand-in for the 2D engine's SequenceEntityModifier: runs its modifiers one after another; time left
// over when one finishes goes to the next.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
    private final IEntityModifier[] mModifiers;
    private int mCurrent;
    private boolean mAutoUnregisterWhenFinished = true;

    /**
     * With no modifiers this is finished at once, while the engine's class throws instead.
     */
    public SequenceEntityModifier(final IEntityModifier... pModifiers) {
        mModifiers = pModifiers;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        float left = pSecondsElapsed;
        while (mCurrent < mModifiers.length) {
            final IEntityModifier modifier = mModifiers[mCurrent];
            left -= modifier.onUpdate(left, pEntity);
            if (!modifier.isFinished()) {
                break;
            }
            mCurrent++;
        }
        return pSecondsElapsed - left;
    }

    @Override
    public boolean isFinished() {
        return mCurrent >= mModifiers.length;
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
