/*
 * Draws a time label beside a bar that shrinks on a background timer until it is used up. The
 * constructor loads three textures, sets the shared static widths, and starts a java.util.Timer.
 * On each tick, TickTockTask narrows _timeWidth, which draw reads; when the width runs out it sets
 * the static timeUp flag. dispose frees the textures.
 */
package com.telvaria.elements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telvaria.screens.GameScreen;

import java.util.Timer;
import java.util.TimerTask;

public class TimeBar {
    Texture time, timeBack, timerBar;
    float x;
    float y;
    Sprite timeSprite, timerBarSprite;
    public static Timer _timer;
    public static boolean timeUp;
    boolean timeBarVisible;
    public static int initialTimeWidth, _timeWidth;
    private float _timeDecrement;
    /*** number of timer ticks elapsed */
    public int seconds;
    public TimeBar(float x, float y) {
        this.x = x;
        this.y = y;
        time = new Texture(Gdx.files.internal("time/time.png"));
        timeBack = new Texture(Gdx.files.internal("time/timebarback.png"));
        timerBar = new Texture(Gdx.files.internal("time/timebar.png"));

        /** The bar is reset to full width unless resume == 2, which keeps the remaining width */
        if (GameScreen.resume != 2) {
            initialTimeWidth = _timeWidth = this.timerBar.getWidth();
        }
        /** Specifies the amount of width removed per tick */
        _timeDecrement = _timeWidth * 0.001f;
        _timer = new Timer();
        seconds = 0;
        timeUp = false;
        // The first tick comes after 1 millisecond and the rest every 400 milliseconds.
        _timer.schedule(new TickTockTask(), 1, 400);

    }

    public void draw(SpriteBatch sb) {
        sb.draw(time, x, y, time.getWidth(), time.getHeight());
        // The background spans the starting width, while the bar on top spans what remains.
        sb.draw(timeBack, x + time.getWidth() + 10, y, initialTimeWidth, timeBack.getHeight());
        sb.draw(timerBar, x + time.getWidth() + 10, y, _timeWidth, timerBar.getHeight());
    }

    public void dispose() {
        timerBar.dispose();
        timeBack.dispose();
        time.dispose();
    }

    /** Timer Class */
    class TickTockTask extends TimerTask {
        @Override
        public void run() {
            /*** increment the seconds */
            seconds++;
            if (_timeWidth - _timeDecrement <= 0) {
                _timer.cancel();   /*** stop recurring execution */
                timeUp = true;
            } else {
                _timeWidth = (int) (_timeWidth - _timeDecrement);
            }
        }
    }
}
