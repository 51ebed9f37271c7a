/*
 * Starts an image load, ties the running job to the target view when there is one, and returns the
 * load's result once it finishes.
 */
package unnamed

import coil.target.GenericViewTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ImageRequestLauncher(private val loader: ImageLoaderImpl, private val request: LoadRequest) {
    suspend fun launch(scope: CoroutineScope): Any? {
        // Main.immediate starts the load without redispatch when already on the main thread.
        val job = scope.async(Dispatchers.Main.immediate) { loader.execute(request) }
        val target = request.target

        (target as? GenericViewTarget<*>)?.let { gvt ->
            val view = gvt.view
            // Runs after the job has started: the job becomes the view's request.
            ViewRequests.managerFor(view).getDisposable(job)
        }

        return job.await()
    }
}
