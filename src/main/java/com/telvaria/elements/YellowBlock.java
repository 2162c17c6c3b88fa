/*
 * Animates one block by looping through the atlas regions yellow0, yellow1 and yellow2, with the
 * longest frame lengths of the blocks. The constructor sets a randomised frame length once. update
 * selects the frame and builds a new sprite at the stored x and y, and draw renders it, so update
 * must precede draw and setPosition.
 */
package com.telvaria.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvaria.data.ImageCache;

import java.util.Random;

public class YellowBlock {
    Sprite sprite;
    float x;
    float y;
    Animation yellowBlockAnimation;
    float yellowStateTime;
    TextureRegion yellowTextureRegion;

    public YellowBlock(float x, float y) {
        this.x = x;
        this.y = y;
        TextureRegion[] arr = new TextureRegion[3];
        final TextureRegion yellowTReg1, yellowTReg2, yellowTReg3;
        yellowTReg1 = ImageCache.telvariaAtlas.findRegion("yellow0");
        yellowTReg2 = ImageCache.telvariaAtlas.findRegion("yellow1");
        yellowTReg3 = ImageCache.telvariaAtlas.findRegion("yellow2");
        arr[0] = yellowTReg1;
        arr[1] = yellowTReg2;
        arr[2] = yellowTReg3;
        Random random = new Random();
        // Adds 0.0 to 0.4 seconds, so frames last 1.5 to 1.9 seconds; selector 4 gives 1.9.
        int selector = random.nextInt(5);
        float extraDuration = selector / 10f;
        float frameDuration = 1.5f + extraDuration;
        yellowBlockAnimation = new Animation(frameDuration, arr);
        yellowStateTime = 0f;

    }

    public void update(float delta) {
        // The argument is the loop time: at 4.0 with 1.9-second frames, (int)(4.0 / 1.9) = 2 picks
        // yellow2.
        yellowTextureRegion = yellowBlockAnimation.getKeyFrame(delta, true);

        sprite= new Sprite(yellowTextureRegion);
        sprite.setPosition(x, y);
    }

    public void draw(SpriteBatch sb) {
        sprite.draw(sb);
    }

    public void setPosition(float x, float y) {
        sprite.setPosition(x, y);
    }

    /**
     * The stored x is applied only when update next rebuilds the sprite.
     */
    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
