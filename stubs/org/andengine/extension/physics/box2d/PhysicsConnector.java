// Stand-in for the 2D engine's Box2D extension: keeps a shape's top-left position (and its
// rotation) on its libgdx Box2D body.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.IEntity;

public class PhysicsConnector {

    private final IEntity shape;
    private final Body body;
    private final boolean updatePosition;
    private final boolean updateRotation;

    public PhysicsConnector(IEntity shape, Body body, boolean updatePosition, boolean updateRotation) {
        this.shape = shape;
        this.body = body;
        this.updatePosition = updatePosition;
        this.updateRotation = updateRotation;
    }

    void onUpdate(float secondsElapsed) {
        if (updatePosition) {
            Vector2 position = body.getPosition();
            shape.setPosition(position.x * PhysicsFactory.PIXEL_TO_METER_RATIO - shape.getWidth() * 0.5f,
                    position.y * PhysicsFactory.PIXEL_TO_METER_RATIO - shape.getHeight() * 0.5f);
        }
        if (updateRotation) {
            shape.setRotation(body.getAngle() * MathUtils.radiansToDegrees);
        }
    }
}
