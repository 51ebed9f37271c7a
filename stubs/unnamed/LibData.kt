// Stand-ins and renamed pieces for the DataStore and Coil copies (StateCollector, ImageRequestLauncher).
package unnamed

import android.view.View
import coil.request.ImageRequest
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** A store's state and the read and update steps its collector calls. */
class StateStore<T> {
    @JvmField val stateFlow = MutableStateFlow<Any>(UninitializedState)

    /**
     * Both do nothing in this stub, so stateFlow never leaves UninitializedState. DataStore's read
     * and update steps set it to the data read or to a read error.
     */
    suspend fun readAndInit() {}
    suspend fun handleUpdate(message: UpdateMessage<T>) {}
}

class DataState
class ReadErrorState
object UninitializedState

sealed class StoreMessage<T>
/** A read request; [lastState] is the state its sender saw. */
class ReadMessage<T>(@JvmField val lastState: Any?) : StoreMessage<T>()
class UpdateMessage<T> : StoreMessage<T>()

typealias LoadRequest = ImageRequest

class ImageLoaderImpl {
    /**
     * This stub always returns null; Coil's ImageLoader.execute always gives a success or an error
     * result.
     */
    suspend fun execute(request: LoadRequest): Any? = null
}

/** The requests of one view: [getDisposable] hands back a handle that disposes the request's job. */
class ViewRequests private constructor(view: View) {
    fun getDisposable(job: Job) = DisposableHandle { job.cancel() }

    companion object {
        @JvmStatic fun managerFor(view: View) = ViewRequests(view)
    }
}
