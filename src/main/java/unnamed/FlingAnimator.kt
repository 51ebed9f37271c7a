/*
 * Runs a frame-driven fling: each frame hands this animator to FlingFrame, then calls decay, and
 * it repeats until velocity is small. The running flag stops two flings from overlapping.
 * lastFrameTime and lastValue hold per-fling progress and go back to their start values when the
 * fling ends, even if it ends by an exception.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FlingAnimator {
  @JvmField var running = false
  /**
   * Long.MIN_VALUE marks "no frame seen yet" and is restored after every fling.
   */
  @JvmField var lastFrameTime: Long = Long.MIN_VALUE
  @JvmField var velocity: Float = 0f
  @JvmField var lastValue: AnimationVector1D = ZERO_FLOAT

  companion object {
    @JvmField val ZERO_FLOAT = AnimationVector1D(0f)
    @JvmField val defaultSpring: VectorizedAnimationSpec<AnimationVector1D> = spring<Float>().vectorize(Float.VectorConverter)
  }

  suspend fun runFling(
    value: (Float) -> Unit,
    decay: () -> Unit,
  ) {
    // Throws IllegalStateException if a fling is already in progress on this animator.
    check(!running)
    // The scale comes from MotionDurationScale in the coroutine context and falls back to 1 when
    // that element is absent.
    val density = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
    running = true
    try {
      // Ends only after the magnitude of velocity drops below 0.01 or after the single frame
      // allowed at scale 0.
      while (abs(velocity) >= 0.01f) {
        withFrameNanos(FlingFrame(this, density, value))
        decay.invoke()
        // With a scale of 0 only a single frame is run.
        if (density == 0f) break
      }

      // A small leftover velocity gets one more frame. Example: a velocity of 0.005 ends the loop
      // but is not 0, so FlingLastFrame runs once.
      if (abs(velocity) != 0f) {
        withFrameNanos(FlingLastFrame(this, 6, value))
        decay.invoke()
      }
    } finally {
      lastFrameTime = Long.MIN_VALUE
      lastValue = ZERO_FLOAT
      running = false
    }
  }
}
