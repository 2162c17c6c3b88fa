/*
 * Keeps a position and, on each update, replaces its sprite with the time-bonus image for a key,
 * placing it at the stored x and y. draw and setPosition work on that sprite, so update has to run
 * before them. setX and setY only store coordinates for the next update.
 */
package com.telvaria.elements;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvaria.data.ImageCache;

/**
 * Shows one time-bonus sprite chosen by key; "20+" and "25+" come from eTelvariaAtlas, the rest
 * from telvariaAtlas.
 */
public class TimeTelvaria {
    float x, y;
    TextureRegion tr;
    TextureRegion tr1, tr2;
    Sprite sprite;
    public TimeTelvaria(float x, float y) {
        this.x = x;
        this.y = y;

    }
    /**
     * A matching key creates a new sprite. An unknown key keeps the previous sprite, or leaves it
     * null on the first call, so the positioning below needs a known key. A null key fails at
     * equals.
     */
    public void update(String color){
        if (color.equals("fivep")) {
            sprite = ImageCache.telvariaAtlas.createSprite("fivep");
        } else if (color.equals("fifteenp")) {
            sprite = ImageCache.telvariaAtlas.createSprite("fifteenp");
        } else if (color.equals("tenp")) {
            sprite = ImageCache.telvariaAtlas.createSprite("tenp");
        } else if (color.equals("twentyp")) {
            sprite = ImageCache.telvariaAtlas.createSprite("twentyp");
        } else if (color.equals("20+")) {
            sprite = ImageCache.eTelvariaAtlas.createSprite("20+");
        } else if (color.equals("25+")) {
            sprite = ImageCache.eTelvariaAtlas.createSprite("25+");
        }
        sprite.setPosition(x, y);
    }

    public void draw(SpriteBatch sb) {
        sprite.draw(sb);
    }

    /**
     * Moves only the current sprite; the next update restores the stored x and y.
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
