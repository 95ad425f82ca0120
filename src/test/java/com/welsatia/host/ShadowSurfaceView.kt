package com.welsatia.host

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder
import org.webrtc.SurfaceViewRenderer

/**
 * The host's part for the drawing surface the device's window system gives a call's video renderer
 * (Robolectric's SurfaceView holder has none): the renderer's holder hands out a valid Surface, so a
 * call's periodic screenshot copies it (PixelCopy, which Robolectric serves from the view). Other
 * SurfaceViews (the players') keep Robolectric's holder.
 */
@Implements(SurfaceView::class)
class ShadowSurfaceView : org.robolectric.shadows.ShadowSurfaceView() {
    @RealObject private lateinit var view: SurfaceView
    private val rendering = object : FakeSurfaceHolder() {
        private val surface = Surface(SurfaceTexture(0))
        override fun getSurface() = surface
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = if (view is SurfaceViewRenderer) rendering else super.getHolder()
}
