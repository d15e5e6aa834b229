/*
 * Holds the login screen's request state, its last error text and a remembered email, and runs the
 * repository calls for login, forgotten password, password reset and resending a code. The first
 * three launch in viewModelScope, post LOADING, await the repository and hand the NetworkResult to
 * postResult. postResult maps an Error to ERROR with a message, a Success to SUCCESS, and any
 * other result to LOADING with the message cleared. resendOtp only touches the error text.
 */
package com.teltevik.classboard.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltevik.classboard.data.LoginBody
import com.teltevik.classboard.data.NetworkResult
import com.teltevik.classboard.data.ResetCodeBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val mainRepository: MainRepositoryImpl,
) :
    ViewModel() {

    /**
     * Exposed as MutableLiveData, so callers can write to it as well as observe it.
     */
    private val _dataState: MutableLiveData<State> = MutableLiveData()
    val dataState: MutableLiveData<State> get() = _dataState

    private val _errorMessage: MutableLiveData<String> = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> get() = _errorMessage

    private val _email: MutableLiveData<String> = MutableLiveData()
    val email: MutableLiveData<String> get() = _email


    fun loginUser(loginBody: LoginBody) {
        viewModelScope.launch {
            // LOADING is posted before the suspend call, so observers can show progress while the
            // repository works.
            _dataState.postValue(State.LOADING)
            postResult(mainRepository.loginUser(loginBody))
        }
    }

    fun forgotPassword(email: String) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)
            postResult(mainRepository.forgotPassword(email))
        }
    }

    fun resetPassword(resetCodeBody: ResetCodeBody) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)
            postResult(mainRepository.resetPassword(resetCodeBody))
        }
    }

    fun resendOtp(email: String) {
        viewModelScope.launch {
            val result = mainRepository.forgotPassword(email)
            // Resending reuses the forgot-password request. A failure sets the error text and
            // success clears it, and dataState is left unchanged either way.
            if (result is NetworkResult.Error) _errorMessage.value = result.exception else clearErrorMessage()
        }
    }

    private fun postResult(result: NetworkResult<Any>) {
        // For example, an Error result posts ERROR and sets errorMessage to its exception text,
        // while a Success clears the text and posts SUCCESS.
        when (result) {
            is NetworkResult.Error -> {
                //set state to error
                _dataState.postValue(State.ERROR)

                // The message is assigned at once on viewModelScope's main dispatcher, while the
                // ERROR state reaches observers later through postValue.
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


    fun keepEmail(email: String) {
        _email.value = email
    }


    /**
     * This assigns null synchronously, so it must run on the main thread, and observers then
     * receive null rather than a State.
     */
    fun resetState() {
        _dataState.value = null
    }

    private fun clearErrorMessage() {
        _errorMessage.value = null
    }

}
