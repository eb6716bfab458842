// Stand-in for the 2D engine's ScaleModifier: scales an entity on both axes.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {
    private final float mFrom;
    private final float mTo;

    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
        super(pDuration, null);
        mFrom = pFromScale;
        mTo = pToScale;
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pPercentage) {
        pEntity.setScale(between(mFrom, mTo, pPercentage));
    }
}
