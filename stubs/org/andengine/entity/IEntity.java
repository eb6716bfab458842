// Stand-in for the 2D engine's IEntity: something placed in a scene (position, look, children, modifiers).
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
    float getX();

    float getY();

    void setPosition(float pX, float pY);

    float getWidth();

    float getHeight();

    float getRotation();

    void setRotation(float pRotation);

    float getScaleX();

    float getScaleY();

    void setScale(float pScale);

    float getAlpha();

    void setAlpha(float pAlpha);

    boolean isVisible();

    void setVisible(boolean pVisible);

    float getRed();

    float getGreen();

    float getBlue();

    void setColor(float pRed, float pGreen, float pBlue);

    Object getUserData();

    void setUserData(Object pUserData);

    /**
     * Unlike AndEngine's IEntity, this interface has no getParent, so an attached entity cannot
     * report its parent.
     */
    void attachChild(IEntity pEntity);

    int getChildCount();

    IEntity getChildByIndex(int pIndex);

    void registerEntityModifier(IEntityModifier pEntityModifier);

    void onUpdate(float pSecondsElapsed);
}
