package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FlingAnimator {
  @JvmField var running = false
  @JvmField var lastFrameTime: Long = Long.MIN_VALUE
  @JvmField var velocity: Float = 0f
  @JvmField var lastValue: bd = ZERO_FLOAT

  companion object {
    @JvmField val ZERO_FLOAT = bd(0f)
    @JvmField val defaultSpring: ds3 = li1.Y(0.0f, 7, null).a(dr3.a)
  }

  suspend fun runFling(
    value: mr0,
    decay: hz,
  ) {
    // Only one fling may run at a time; a second concurrent call fails here instead of sharing
    // these fields.
    check(!running)
    val density = (coroutineContext[t02.z] as x02?)?.F() ?: 1f
    running = true
    try {
      while (abs(velocity) >= 0.01f) {
        ge0.s0(or(this, density, value))
        decay.invoke()
        // With a scale of 0 only a single frame is run.
        if (density == 0f) break
      }

      if (abs(velocity) != 0f) {
        ge0.s0(qr(this, 6, value))
        decay.invoke()
      }
    } finally {
      // Runs even on cancellation, so the next fling starts with no previous frame time or value.
      lastFrameTime = Long.MIN_VALUE
      lastValue = ZERO_FLOAT
      running = false
    }
  }
}
