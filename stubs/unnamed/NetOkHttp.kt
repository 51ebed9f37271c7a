// Renamed OkHttp pieces and Kotlin collection helpers (R8 names: a Kotlin type alias and static holders) handed on to the real libraries.
package unnamed

import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object gw1 {
    @JvmStatic fun P1(map: Map<*, *>): LinkedHashMap<Any?, Any?> = LinkedHashMap(map)
}

object vf1 {
    @JvmStatic fun a(url: HttpUrl): String = url.toString()
}

object bi3 {
    @JvmStatic fun i(mediaType: String): MediaType = mediaType.toMediaType()
}
