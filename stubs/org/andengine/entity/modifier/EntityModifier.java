// Stand-in base for the 2D engine's timed modifiers: from its first tick on it sets the entity's values
// between "from" (share 0) and "to" (share 1) by the eased share of its duration passed (linear without ease).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {
    private final float mDuration;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;
    private boolean mFinished;
    private boolean mAutoUnregisterWhenFinished = true;

    protected EntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
        mDuration = pDuration;
        mEaseFunction = pEaseFunction;
    }

    protected abstract void onSetValues(IEntity pEntity, float pPercentage);

    protected static float between(final float pFrom, final float pTo, final float pPercentage) {
        return pFrom * (1 - pPercentage) + pTo * pPercentage;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        // A finished modifier stays finished, because this stub has no reset, unlike AndEngine's
        // modifiers, which can be reset to run again.
        if (mFinished) {
            return 0;
        }
        final float left = mDuration - mSecondsElapsed;
        if (pSecondsElapsed >= left) {
            mSecondsElapsed = mDuration;
            mFinished = true;
            onSetValues(pEntity, 1);
            return Math.max(left, 0);
        }
        mSecondsElapsed += pSecondsElapsed;
        final float percentage = mEaseFunction == null ? mSecondsElapsed / mDuration
                : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
        onSetValues(pEntity, percentage);
        return pSecondsElapsed;
    }

    @Override
    public boolean isFinished() {
        return mFinished;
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
