// Stand-in for the 2D engine's Box2D extension: an update handler that steps libgdx's real Box2D
// World and moves each connected shape to its body.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {

    static {
        Box2D.init();
    }

    private final World world;
    private final List<PhysicsConnector> connectors = new ArrayList<PhysicsConnector>();
    private int velocityIterations = 8;
    private int positionIterations = 8;

    public PhysicsWorld(Vector2 gravity, boolean allowSleep) {
        world = new World(gravity, allowSleep);
    }

    World getWorld() {
        return world;
    }

    public void setGravity(Vector2 gravity) {
        world.setGravity(gravity);
    }

    public void setVelocityIterations(int velocityIterations) {
        this.velocityIterations = velocityIterations;
    }

    public void registerPhysicsConnector(PhysicsConnector connector) {
        connectors.add(connector);
    }

    public void unregisterPhysicsConnector(PhysicsConnector connector) {
        connectors.remove(connector);
    }

    public void destroyBody(Body body) {
        world.destroyBody(body);
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        world.step(secondsElapsed, velocityIterations, positionIterations);
        for (PhysicsConnector connector : new ArrayList<PhysicsConnector>(connectors)) {
            connector.onUpdate(secondsElapsed);
        }
    }

    @Override
    public void reset() {
    }
}
