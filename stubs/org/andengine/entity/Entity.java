// Stand-in for the 2D engine's Entity: position, size, colour, alpha, visibility, scale, rotation,
// user data, children and entity modifiers, with no rendering.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
    protected float mX;
    protected float mY;
    protected float mWidth;
    protected float mHeight;
    private float mRed = 1;
    private float mGreen = 1;
    private float mBlue = 1;
    private float mAlpha = 1;
    private boolean mVisible = true;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mRotation;
    private float mRotationCenterX;
    private float mRotationCenterY;
    private int mBlendFunctionSource;
    private int mBlendFunctionDestination;
    private Object mUserData;
    private final List<IEntity> mChildren = new ArrayList<>();
    private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();

    public Entity() {
    }

    public Entity(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    public float getHeightScaled() {
        return mHeight * mScaleY;
    }

    public void setSize(final float pWidth, final float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    // Whether a scene point lies on the entity's unscaled bounds.
    public boolean contains(final float pX, final float pY) {
        // Scale, rotation and parents are ignored here. AndEngine's shapes instead test the point
        // through their full scene transform, so in this stub a sprite scaled by 2 still only
        // answers for its unscaled box.
        return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
            final float pTouchAreaLocalY) {
        return false;
    }

    @Override
    public float getRotation() {
        return mRotation;
    }

    @Override
    public void setRotation(final float pRotation) {
        mRotation = pRotation;
    }

    public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
        mRotationCenterX = pRotationCenterX;
        mRotationCenterY = pRotationCenterY;
    }

    @Override
    public float getScaleX() {
        return mScaleX;
    }

    @Override
    public float getScaleY() {
        return mScaleY;
    }

    @Override
    public void setScale(final float pScale) {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    @Override
    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(final float pAlpha) {
        mAlpha = pAlpha;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(final boolean pVisible) {
        mVisible = pVisible;
    }

    @Override
    public float getRed() {
        return mRed;
    }

    @Override
    public float getGreen() {
        return mGreen;
    }

    @Override
    public float getBlue() {
        return mBlue;
    }

    @Override
    public void setColor(final float pRed, final float pGreen, final float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    public void setColor(final Color pColor) {
        setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
        setAlpha(pColor.getAlpha());
    }

    public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
        mBlendFunctionSource = pBlendFunctionSource;
        mBlendFunctionDestination = pBlendFunctionDestination;
    }

    @Override
    public Object getUserData() {
        return mUserData;
    }

    @Override
    public void setUserData(final Object pUserData) {
        mUserData = pUserData;
    }

    @Override
    public void attachChild(final IEntity pEntity) {
        // This stub only appends, so one entity can be attached twice or to two parents.
        // AndEngine's Entity sets the parent and throws IllegalStateException for a child that
        // already has one.
        mChildren.add(pEntity);
    }

    @Override
    public int getChildCount() {
        return mChildren.size();
    }

    @Override
    public IEntity getChildByIndex(final int pIndex) {
        return mChildren.get(pIndex);
    }

    @Override
    public void registerEntityModifier(final IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    // One engine tick: the entity's modifiers, then its children. Copies are iterated, so a
    // modifier or child may change the lists.
    @Override
    public void onUpdate(final float pSecondsElapsed) {
        for (final IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
                mEntityModifiers.remove(modifier);
            }
        }
        for (final IEntity child : new ArrayList<>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
