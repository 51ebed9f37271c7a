/*
 * Keeps the profile screen's data: a requested id and a state flow that the screen collects.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** One profile as the profile screen shows it (see FakeData.kt). */
data class Profile(@JvmField val id: String, @JvmField val username: String)

/** The profile screen's state: the profile on show, null until ProfileFragment sets it. */
class ProfileState {
    @JvmField
    val profile = MutableStateFlow<Profile?>(null)

    /**
     * Replaces the shown profile; an equal Profile, with the same id and username, emits nothing
     * new.
     */
    fun update(value: Profile) {
        profile.value = value
    }
}

/** The profile screen's view model: the requested userId and the profile chosen for it. */
class ProfileViewModel : ViewModel() {
    @JvmField
    var userId: String? = ""

    @JvmField
    val profileState = ProfileState()
}
