/*
 * Animates one block by looping through the atlas regions pink0, pink1 and pink2. The constructor
 * builds the animation with a frame length that is randomised per block, so blocks built together
 * drift out of step. update turns the current frame into a new sprite at the stored x and y for
 * draw to render; draw needs that sprite, so update comes first.
 */
package com.telvaria.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvaria.data.ImageCache;

import java.util.Random;

public class PinkBlock {
    Sprite sprite;
    float x;
    float y;
    Animation pinkBlockAnimation;
    float pinkStateTime;
    TextureRegion pinkTextureRegion;

    public PinkBlock(float x, float y) {
        this.x = x;
        this.y = y;
        TextureRegion[] arr = new TextureRegion[3];
        final TextureRegion pinkTReg1, pinkTReg2, pinkTReg3;
        pinkTReg1 = ImageCache.telvariaAtlas.findRegion("pink0");
        pinkTReg2 = ImageCache.telvariaAtlas.findRegion("pink1");
        pinkTReg3 = ImageCache.telvariaAtlas.findRegion("pink2");
        arr[0] = pinkTReg1;
        arr[1] = pinkTReg2;
        arr[2] = pinkTReg3;
        Random random = new Random();
        // An extra 0.0 to 0.4 seconds gives frames of 1.1 to 1.5 seconds; selector 1 gives 1.2.
        int selector = random.nextInt(5);
        float extraDuration = selector / 10f;
        float frameDuration = 1.1f + extraDuration;
        pinkBlockAnimation = new Animation(frameDuration, arr);
        pinkStateTime = 0f;

    }

    public void update(float delta) {
        // Read as loop time: at 4.0 with 1.2-second frames, (int)(4.0 / 1.2) = 3, and 3 mod 3 = 0
        // picks pink0 again.
        pinkTextureRegion = pinkBlockAnimation.getKeyFrame(delta, true);

        sprite= new Sprite(pinkTextureRegion);
        sprite.setPosition(x, y);
    }

    public void draw(SpriteBatch sb) {
        sprite.draw(sb);
    }

    /**
     * Moves the existing sprite without touching x and y, so the next update undoes it.
     */
    public void setPosition(float x, float y) {
        sprite.setPosition(x, y);
    }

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
