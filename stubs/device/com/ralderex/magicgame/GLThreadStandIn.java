/*
 * Stand-in for Android's GL thread and its OpenGL ES 1.x device. Under Robolectric the game view's
 * GLSurfaceView never gets a surface, so this drives libGDX's renderer the way that thread would:
 * surface created, surface changed (which creates the game), then one onDrawFrame per frame. The GL
 * it hands over draws nothing: every call returns zero, false or null, but for glGenTextures, which
 * names each new texture as a device does, so that libGDX really deletes a texture it disposes.
 */
package com.ralderex.magicgame;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

public class GLThreadStandIn {

	int textureNames;
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("glGenTextures") && args[1] instanceof IntBuffer) {
					IntBuffer names = (IntBuffer) args[1];
					for (int i = 0; i < (Integer) args[0]; i++) names.put(names.position() + i, ++textureNames);
				}
				Class<?> type = method.getReturnType();
				if (type == boolean.class) return false;
				if (type == int.class) return 0;
				if (type == float.class) return 0f;
				return null;
			});
	final AndroidGraphics graphics;

	/** Call once the activity has been created: the game is created and sized here. */
	public GLThreadStandIn(int width, int height) {
		graphics = (AndroidGraphics) Gdx.graphics;
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, width, height);
	}

	public void drawFrame() {
		graphics.onDrawFrame(gl);
	}
}
