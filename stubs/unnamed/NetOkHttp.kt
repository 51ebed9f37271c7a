// Renamed OkHttp pieces (R8 names: a Kotlin type alias) handed on to the real library.
package unnamed

import okhttp3.Headers

typealias f81 = Headers.Builder
