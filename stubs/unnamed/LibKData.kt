// Stand-ins and renamed pieces for the DataStore and Coil copies (StateCollector, ImageRequestLauncher).
package unnamed

import android.view.View
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.GenericViewTarget
import coil.util.CoilUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.MutableStateFlow

/** An in-memory store: [readAndInit] loads the value from [read]; updates run one at a time through [handleUpdate]. */
class StateStore<T>(private val read: suspend () -> T) {
    @JvmField val stateFlow = MutableStateFlow<Any>(UninitializedState)

    suspend fun readAndInit() {
        stateFlow.value = try {
            DataState(read())
        } catch (e: Exception) {
            ReadErrorState(e)
        }
    }

    suspend fun handleUpdate(message: UpdateMessage<T>) {
        message.ack.completeWith(runCatching {
            if (stateFlow.value !is DataState) readAndInit()
            when (val state = stateFlow.value) {
                is ReadErrorState -> throw state.error
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    val next = message.transform((state as DataState).value as T)
                    stateFlow.value = DataState(next)
                    next
                }
            }
        })
    }
}

class DataState(@JvmField val value: Any?)
class ReadErrorState(@JvmField val error: Throwable)
object UninitializedState

sealed class StoreMessage<T>
/** A read request; [lastState] is the state its sender saw. */
class ReadMessage<T>(@JvmField val lastState: Any?) : StoreMessage<T>()
/** An update: [transform] makes the new value, [ack] receives it. */
class UpdateMessage<T>(@JvmField val transform: suspend (T) -> T, @JvmField val ack: CompletableDeferred<T>) : StoreMessage<T>()

typealias LoadRequest = ImageRequest

/** An image loader: [execute] runs the request on [loader]. */
class ImageLoaderImpl(private val loader: ImageLoader) {
    suspend fun execute(request: LoadRequest): Any? = loader.execute(request)
}

/** h = the target's view. */
fun GenericViewTarget<*>.h(): View = view

/** The requests of one view: [dispose] disposes the request attached to it. */
class ViewRequests private constructor(private val view: View) {
    fun dispose() = CoilUtils.dispose(view)

    companion object {
        @JvmStatic fun managerFor(view: View) = ViewRequests(view)
    }
}
