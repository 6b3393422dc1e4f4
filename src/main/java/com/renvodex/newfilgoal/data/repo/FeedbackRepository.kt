/*
 * Sends a rating, optional feedback text and optional email to a fixed form endpoint, and reduces
 * the outcome to a ResultModel with no payload.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import javax.inject.Inject

class FeedbackRepository @Inject constructor(
    private val generalApiService: GeneralApiService
) : BaseRepository(generalApiService) {


    suspend fun sendFeedback(rate: Int, feedback: String?, email: String?): ResultModel<Unit> {
        return try {
            val response = generalApiService.sendFeedback(
                url = "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/formResponse",
                rate = rate,
                feedback = feedback,
                email = email
            )

            // An unsuccessful reply keeps its HTTP status code in the failure, so callers can tell
            // it apart from a thrown error.
            if (response.isSuccessful) {
                ResultModel.Success(Unit)
            } else {
                ResultModel.Failure(response.code())
            }
        } catch (e: Exception) {
            // Any exception becomes code 0, which is not an HTTP status.
            ResultModel.Failure(0)
        }
    }


}
