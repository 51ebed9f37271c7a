/*
 * Defines a ViewModel with no members, and NavViewModel as a second name for that same class.
 */
package unnamed

import androidx.lifecycle.ViewModel

/**
 * The activity-wide view model of the drawer shell: NavActivity holds it by viewModels() (as
 * NavViewModel) and the premium and profile screens take the same class from the activity.
 */
class SessionViewModel : ViewModel()

typealias NavViewModel = SessionViewModel
