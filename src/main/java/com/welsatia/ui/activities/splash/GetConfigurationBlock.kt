/*
 * Fetches the configuration and, on a successful response, stores it in localData, turns the
 * club's Android special-offer codes into a SpecialOfferModel and publishes the payload to
 * configData. Without an exception handler it posts an error event instead.
 */
package com.welsatia.ui.activities.splash

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.SpecialOfferModel
import kotlinx.coroutines.launch
import viewmodel.config.ConfigViewModel

internal class GetConfigurationBlock(private val viewModel: ConfigViewModel) {
    operator fun invoke() {
        viewModel.exceptionHandler?.let { exceptionHandler ->
            viewModel.viewModelScope.launch(exceptionHandler) {
                val data = viewModel.repository.getConfig()

                // Only a success flag of true proceeds; a false or null metaData leaves localData
                // and configData untouched.
                if (data.metaData?.success == true) {

                    data.data?.let {
                        viewModel.localData.configurationData = it
                        val specialOfferList = it.club.config?.androidSpecialOffers

                        // offer codes from the server: 1..4 switch on the matching trigger
                        specialOfferList?.let { list ->
                            val special = SpecialOfferModel(false, false, false, false)
                            // All four flags start false. Codes outside 1..4 are ignored and
                            // repeats are harmless, so for example [2, 2, 5] sets only
                            // giveUpPurchase.
                            list.forEach { num ->
                                when (num){
                                    1 -> special.firstShowClubPage = true
                                    2 -> special.giveUpPurchase = true
                                    3 -> special.closeClubPage = true
                                    4 -> special.everyOpenApp = true
                                }
                            }
                            viewModel.localData.setSpecialOfferModel(special)
                        }
                    }

                    viewModel.configData.value = data.data!!
                }
            }
        } ?: run { viewModel.errorEvent.value = BaseViewModel.createErrorData("Error") }
    }
}
