// Stand-in for the 2D engine's Box2D extension: makes libgdx Box2D fixtures and bodies from the
// engine's shapes, in metres of PIXEL_TO_METER_RATIO pixels, placed at the shape's centre.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.IEntity;

public final class PhysicsFactory {

    public static final float PIXEL_TO_METER_RATIO = 32f;

    private PhysicsFactory() {
    }

    public static FixtureDef createFixtureDef(float density, float elasticity, float friction) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = density;
        fixtureDef.restitution = elasticity;
        fixtureDef.friction = friction;
        return fixtureDef;
    }

    public static Body createBoxBody(PhysicsWorld physicsWorld, IEntity shape, BodyDef.BodyType type,
            FixtureDef fixtureDef) {
        PolygonShape box = new PolygonShape();
        box.setAsBox(shape.getWidth() * 0.5f / PIXEL_TO_METER_RATIO,
                shape.getHeight() * 0.5f / PIXEL_TO_METER_RATIO);
        return createBody(physicsWorld, shape, type, fixtureDef, box);
    }

    public static Body createCircleBody(PhysicsWorld physicsWorld, IEntity shape, BodyDef.BodyType type,
            FixtureDef fixtureDef) {
        CircleShape circle = new CircleShape();
        circle.setRadius(shape.getWidth() * 0.5f / PIXEL_TO_METER_RATIO);
        return createBody(physicsWorld, shape, type, fixtureDef, circle);
    }

    private static Body createBody(PhysicsWorld physicsWorld, IEntity shape, BodyDef.BodyType type,
            FixtureDef fixtureDef, Shape fixtureShape) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = type;
        // Unlike the engine's factory, the body always starts at angle zero, whatever the shape's
        // rotation, and is placed from the shape's own x and y rather than its scene coordinates.
        bodyDef.position.set((shape.getX() + shape.getWidth() * 0.5f) / PIXEL_TO_METER_RATIO,
                (shape.getY() + shape.getHeight() * 0.5f) / PIXEL_TO_METER_RATIO);
        Body body = physicsWorld.getWorld().createBody(bodyDef);
        fixtureDef.shape = fixtureShape;
        body.createFixture(fixtureDef);
        fixtureShape.dispose();
        fixtureDef.shape = null;
        return body;
    }
}
