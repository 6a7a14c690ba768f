package domain

import kotlinx.coroutines.channels.Channel
import models.AuthPhoneSubmissionState

/**
 * Keeps each outcome of the phone check until the phone screen takes it from [submissions].
 */
class PhoneRepository {

    val submissions = Channel<AuthPhoneSubmissionState>(Channel.BUFFERED)

    suspend operator fun invoke(state: AuthPhoneSubmissionState) = submissions.send(state)
}
