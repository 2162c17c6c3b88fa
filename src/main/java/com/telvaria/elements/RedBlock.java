/*
 * Animates one block by looping through the atlas regions red0, red1 and red2. The constructor
 * fixes a randomised frame length. update picks the frame and rebuilds the sprite at the stored x
 * and y, and draw renders the result, so draw and setPosition depend on update having run first.
 */
package com.telvaria.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvaria.data.ImageCache;

import java.util.Random;

public class RedBlock {
    Sprite sprite;
    float x;
    float y;
    Animation redBlockAnimation;
    float redStateTime;
    TextureRegion redTextureRegion;

    public RedBlock(float x, float y) {
        this.x = x;
        this.y = y;
        TextureRegion[] arr = new TextureRegion[3];
        final TextureRegion redTReg1, redTReg2, redTReg3;
        redTReg1 = ImageCache.telvariaAtlas.findRegion("red0");
        redTReg2 = ImageCache.telvariaAtlas.findRegion("red1");
        redTReg3 = ImageCache.telvariaAtlas.findRegion("red2");
        arr[0] = redTReg1;
        arr[1] = redTReg2;
        arr[2] = redTReg3;
        Random random = new Random();
        // Adds 0.0 to 0.4 seconds, giving frames of 1.0 to 1.4 seconds; selector 0 gives exactly
        // 1.0.
        int selector = random.nextInt(5);
        float extraDuration = selector / 10f;
        float frameDuration = 1f + extraDuration;
        redBlockAnimation = new Animation(frameDuration, arr);
        redStateTime = 0f;

    }

    public void update(float delta) {
        // Used as loop time over three frames: at 3.5 with 1.0-second frames, (int)3.5 = 3, and 3
        // mod 3 = 0 picks red0.
        redTextureRegion = redBlockAnimation.getKeyFrame(delta, true);

        sprite= new Sprite(redTextureRegion);
        sprite.setPosition(x, y);
    }

    public void draw(SpriteBatch sb) {
        sprite.draw(sb);
    }

    public void setPosition(float x, float y) {
        sprite.setPosition(x, y);
    }

    /**
     * The new x takes effect only when update next rebuilds the sprite.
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
