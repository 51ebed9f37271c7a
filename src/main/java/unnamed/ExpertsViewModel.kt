/*
 * Fills an ExpertPrompt through apply when the view model is created, so the list is complete
 * before anything reads experts. Each ExpertPromptItem takes six arguments in a fixed order. The
 * three items carry the numbers 1, 2 and 3 and an empty string in the second place.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vellatia.compose.chat.data.ExpertPrompt
import com.vellatia.compose.chat.data.ExpertPromptItem

/** The experts screen's view model: the experts it lists. */
class ExpertsViewModel : ViewModel() {
    val experts = ExpertPrompt().apply {
        add(ExpertPromptItem("Plans meals around your goals.", "", 1,
            "You are a nutritionist. Give practical, balanced meal advice.", "Nutritionist",
            "What would you like to eat more or less of?"))
        add(ExpertPromptItem("Reviews and explains code.", "", 2,
            "You are a senior software engineer. Review code and explain clearly.", "Programmer",
            "Which language and problem are you working on?"))
        add(ExpertPromptItem("Helps you plan your money.", "", 3,
            "You are a financial planner. Give general budgeting advice, not investment advice.",
            "Financial planner", "What is your money goal?"))
    }
}
