/*
 * Stand-in for Android's native EGL (a device), so that libGDX's AndroidGraphics can ask for its
 * context under Robolectric. It has no displays, configs or surfaces: every call does nothing.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Implements EGL10 with fixed answers, so code that builds a display, context or surface from it
 * gets null or false back.
 */
public class EGLImpl implements EGL10 {
	/**
	 * Real EGL fills count with the number of matching configs; this stub always reports zero yet
	 * returns true.
	 */
	public boolean eglChooseConfig(EGLDisplay a0, int[] a1, EGLConfig[] a2, int a3, int[] count) {
		if (count != null) count[0] = 0;
		return true;
	}
	public boolean eglCopyBuffers(EGLDisplay a0, EGLSurface a1, Object a2) { return false; }
	public EGLContext eglCreateContext(EGLDisplay a0, EGLConfig a1, EGLContext a2, int[] a3) { return null; }
	public EGLSurface eglCreatePbufferSurface(EGLDisplay a0, EGLConfig a1, int[] a2) { return null; }
	public EGLSurface eglCreatePixmapSurface(EGLDisplay a0, EGLConfig a1, Object a2, int[] a3) { return null; }
	public EGLSurface eglCreateWindowSurface(EGLDisplay a0, EGLConfig a1, Object a2, int[] a3) { return null; }
	public boolean eglDestroyContext(EGLDisplay a0, EGLContext a1) { return false; }
	public boolean eglDestroySurface(EGLDisplay a0, EGLSurface a1) { return false; }
	public boolean eglGetConfigAttrib(EGLDisplay a0, EGLConfig a1, int a2, int[] a3) { return false; }
	public boolean eglGetConfigs(EGLDisplay a0, EGLConfig[] a1, int a2, int[] count) {
		if (count != null) count[0] = 0;
		return true;
	}
	public EGLContext eglGetCurrentContext() { return null; }
	public EGLDisplay eglGetCurrentDisplay() { return null; }
	public EGLSurface eglGetCurrentSurface(int a0) { return null; }
	public EGLDisplay eglGetDisplay(Object a0) { return null; }
	/**
	 * Always EGL_SUCCESS here, whereas real EGL reports the error left by the last failing call.
	 */
	public int eglGetError() { return EGL_SUCCESS; }
	public boolean eglInitialize(EGLDisplay a0, int[] a1) { return false; }
	public boolean eglMakeCurrent(EGLDisplay a0, EGLSurface a1, EGLSurface a2, EGLContext a3) { return false; }
	public boolean eglQueryContext(EGLDisplay a0, EGLContext a1, int a2, int[] a3) { return false; }
	public String eglQueryString(EGLDisplay a0, int a1) { return null; }
	public boolean eglQuerySurface(EGLDisplay a0, EGLSurface a1, int a2, int[] a3) { return false; }
	public boolean eglReleaseThread() { return false; }
	public boolean eglSwapBuffers(EGLDisplay a0, EGLSurface a1) { return false; }
	public boolean eglTerminate(EGLDisplay a0) { return false; }
	public boolean eglWaitGL() { return false; }
	public boolean eglWaitNative(int a0, Object a1) { return false; }
}
