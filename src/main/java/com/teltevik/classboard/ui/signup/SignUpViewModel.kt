/*
 * Drives the three sign-up steps (email, OTP and final registration) in viewModelScope. Each step
 * posts LOADING, awaits the matching repository call and maps the NetworkResult onto dataState and
 * errorMessage. An Error sets the message and posts ERROR, a Success clears the message and posts
 * SUCCESS, and any other result clears the message and posts LOADING again. Resending the OTP
 * changes only the message and, on failure, the state. saveEmail keeps the entered address in
 * email, and resetState clears the state.
 */
package com.teltevik.classboard.ui.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltevik.classboard.data.CompleteReg
import com.teltevik.classboard.data.Email
import com.teltevik.classboard.data.NetworkResult
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.VerifyOtp
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val mainRepository: MainRepositoryImpl,
) :
    ViewModel() {

    /**
     * Holds the outcome of whichever step ran last; all steps share this one LiveData, so
     * observers cannot tell which request produced a given value.
     */
    private val _dataState: MutableLiveData<State> = MutableLiveData()
    val dataState: MutableLiveData<State> get() = _dataState

    /**
     * Null means no error; clearErrorMessage sets it back to null on any non-error result.
     */
    private val _errorMessage: MutableLiveData<String> = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> get() = _errorMessage

    private val _email: MutableLiveData<String> = MutableLiveData()
    val email: MutableLiveData<String> get() = _email


    fun emailStep(email: Email) {
        viewModelScope.launch {

            //set state to loading
            _dataState.postValue(State.LOADING)

            val result = mainRepository.signUpEmailStep(email)

            when (result) {
                is NetworkResult.Error -> {
                    //set state to error
                    _dataState.postValue(State.ERROR)

                    // The message is set at once on the main thread while ERROR is only posted, so
                    // the message is already present when the ERROR state reaches observers.
                    _errorMessage.value = result.exception
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()

                    //set state To Success
                    _dataState.postValue(State.SUCCESS)
                }
                else -> {
                    // Reached for any NetworkResult that is neither Error nor Success.
                    clearErrorMessage()

                    //set state To Loading
                    _dataState.postValue(State.LOADING)
                }
            }

        }
    }

    fun otpStep(verifyBody: VerifyOtp) {
        viewModelScope.launch {

            //set state to loading
            _dataState.postValue(State.LOADING)

            val result = mainRepository.signUpOtpStep(verifyBody)

            when (result) {
                is NetworkResult.Error -> {
                    //set state to error
                    _dataState.postValue(State.ERROR)

                    _errorMessage.value = result.exception
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()

                    //set state To Success
                    _dataState.postValue(State.SUCCESS)
                }
                else -> {
                    clearErrorMessage()

                    //set state To Loading
                    _dataState.postValue(State.LOADING)
                }
            }

        }
    }

    /**
     * Unlike the other steps, no LOADING state is posted first, and a success leaves dataState as
     * it was; only a failure changes it.
     */
    fun resendOtp(email: String) {
        viewModelScope.launch {

            val result = mainRepository.resendOtp(email)

            when (result) {
                is NetworkResult.Error -> {
                    //set error message
                    _errorMessage.value = result.exception
                    // The message is set before ERROR is posted, the same order observers see in
                    // the other steps.
                    _dataState.postValue(State.ERROR)
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()
                }
                else -> {
                    clearErrorMessage()
                }
            }

        }
    }


    fun finalStep(completeRegBody: CompleteReg) {
        viewModelScope.launch {

            //set state to loading
            _dataState.postValue(State.LOADING)

            val result = mainRepository.signUpFinalStep(completeRegBody)

            when (result) {
                is NetworkResult.Error -> {
                    //set state to error
                    _dataState.postValue(State.ERROR)

                    _errorMessage.value = result.exception
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()

                    //set state To Success
                    _dataState.postValue(State.SUCCESS)
                }
                else -> {
                    clearErrorMessage()

                    //set state To Loading
                    _dataState.postValue(State.LOADING)
                }
            }

        }
    }


    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun saveEmail(email: String) {
        _email.value = email
    }


    /**
     * Setting null drops the last state, so observers attached afterwards receive null instead of
     * an old SUCCESS or ERROR and must handle null.
     */
    fun resetState() {
        _dataState.value = null
    }

    private fun clearErrorMessage() {
        _errorMessage.value = null
    }

}
