/*
 * Loads the daily reward, claims it, and sends an email verification code through the repository,
 * exposing each outcome as observable data. Every action launches a coroutine in viewModelScope
 * guarded by exceptionHandler, or posts an error model when that handler is absent. Results are
 * published only when the response's metaData reports success. Loading is raised and cleared
 * around the fetch and the code request, but not around the claim.
 */
package com.welsatia.ui.fragments.dailyRewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.DailyRewardModel
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent

class DailyRewardsViewModel: BaseViewModel<MainRepo>(MainRepo::class) {

  private val dailyRewardData: SingleLiveEvent<DailyRewardModel> =
      SingleLiveEvent()
  val dailyRewardLiveData: SingleLiveEvent<DailyRewardModel> get() {
    return dailyRewardData
  }

  private val  postedRewardData: SingleLiveEvent<DailyRewardModel> =
      SingleLiveEvent()
  val postedRewardLiveData: SingleLiveEvent<DailyRewardModel> get() {
    return postedRewardData
  }

  fun fetchDailyReward() {
    val handler = exceptionHandler
    if (handler != null) {
      viewModelScope.launch(handler) {
        loading.postValue(true)
        try {
          val response = repository.getDailyReward()
          // A null or false success flag publishes nothing and reports no error, so observers see
          // no update.
          if (response.metaData?.success == true) {
            dailyRewardData.postValue(response.body)
          }

        } finally {
          // Runs even when the repository call throws, so the loading flag is cleared before the
          // exception reaches the handler.
          loading.postValue(false)
        }
      }
    } else {
      // Without an exception handler the request is not started; an error is reported instead.
      val model = BaseViewModel.errorModel("Error")
      error.postValue(model)
    }
  }

  fun postDailyReward() {
    val handler = exceptionHandler
    if (handler != null) {
      viewModelScope.launch(handler) {
        val response = repository.postDailyReward()
        if(response.metaData?.success == true) {
          postedRewardData.postValue(response.body)
        }
      }
    } else {
      val model = BaseViewModel.errorModel("Error")
      error.postValue(model)
    }
  }

  private val emailVerified: MutableLiveData<Boolean> =
      MutableLiveData()

  val emailVerifiedLiveData: MutableLiveData<Boolean> get() {
    return emailVerified
  }

  /**
   * Returns the same LiveData as emailVerifiedLiveData.
   */
  val verificationStatus: MutableLiveData<Boolean> get() {
    return emailVerified
  }

  fun sendCode(verifyEmailRequest: VerifyEmailRequest) {
    val handler = exceptionHandler
    if (handler != null) {
      viewModelScope.launch(handler) {
        loading.postValue(true)
        try {
          val response = repository.verifyEmailSendCode(verifyEmailRequest)
          val success = response.metaData?.success
          if (success == true) {
            // Set directly rather than posted; viewModelScope resumes on the main dispatcher,
            // where assigning value is allowed.
            emailVerifiedLiveData.value = true
          } else if (success == false) {
            emailVerifiedLiveData.value = false
          }
        } finally {
          loading.postValue(false)
        }
      }
    } else {
      val model = BaseViewModel.errorModel("Error")
      error.postValue(model)
    }
  }
}
