// Stand-in for the 2D engine's AlphaModifier: fades an entity's alpha.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
    private final float mFrom;
    private final float mTo;

    public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
        super(pDuration, null);
        mFrom = pFromAlpha;
        mTo = pToAlpha;
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pPercentage) {
        pEntity.setAlpha(between(mFrom, mTo, pPercentage));
    }
}
