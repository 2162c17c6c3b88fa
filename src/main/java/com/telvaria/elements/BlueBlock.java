/*
 * Animates a blue block by looping three atlas frames, building a new sprite on each update and
 * drawing it at the stored position. update must run before draw or setPosition, since sprite is
 * null until then. setX and setY only take effect on the next update.
 */
package com.telvaria.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvaria.data.ImageCache;

import java.util.Random;

public class BlueBlock {

    /**
     * ImageCache.load must have run first, since the frames come from telvariaAtlas.
     */
    public BlueBlock(float x, float y) {
        this.x = x;
        this.y = y;
        int n;
        TextureRegion tr,tr1,tr2;
        TextureRegion [] ttr=new TextureRegion[3];
	    tr = ImageCache.telvariaAtlas.findRegion("blue0");
        tr1= ImageCache.telvariaAtlas.findRegion("blue1");
        tr2= ImageCache.telvariaAtlas.findRegion("blue2");
        ttr[0]=tr;
        ttr[1]=tr1;
        ttr[2]=tr2;
        // slightly randomised frame time so blocks don't animate in sync
        Random r = new Random();
        n=r.nextInt(5);
        // n runs from 0 to 4, giving 1.9 to 2.3 seconds per frame. For example, n=3 gives
        // 0.3+1.9=2.2.
        float animationFrameTime = n/10f;
        animationFrameTime+=1.9;
        blueBlockAnimation = new Animation(animationFrameTime, ttr);
        blueStateTime=0;
    }

    float x, y;
    Sprite sprite;
    TextureRegion blueTextureRegion;
    Animation blueBlockAnimation;
    float blueStateTime;

    public void update(float dt) {
        // dt is used directly as the animation's state time, and blueStateTime is not read. With
        // 2.2-second frames, a value of 5 picks frame 2, because 5/2.2 rounds down to 2.
        blueTextureRegion = blueBlockAnimation.getKeyFrame(dt, true);
        sprite = new Sprite(blueTextureRegion);
        sprite.setPosition(x, y);
    }

    public void draw(SpriteBatch batch) {
        sprite.draw(batch);
    }

    /**
     * This moves only the current sprite. The next update puts it back at x and y.
     */
    public void setPosition(float x, float y) {
        sprite.setPosition(x, y);
    }

    public void setX(float newX) {
        this.x = newX;
    }

    public void setY(float newY) {
        this.y = newY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

}
