/*
 * Holds the explore flow's state for creating a board, joining a board, detecting an existing
 * board and logging out. Board requests run in viewModelScope against the repository. They report
 * progress through dataState and put any failure text in errorMessage, while getBoardDetails
 * reports through userIsOnABoard instead. Log-out requests come from the session manager and are
 * cleared with resetLogOutCommand.
 */
package com.teltevik.classboard.ui.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltevik.classboard.data.BoardBody
import com.teltevik.classboard.data.NetworkResult
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.remote.UserSessionManager
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val repository: MainRepositoryImpl,
    private val userSessionManager: UserSessionManager
    ) : ViewModel() {

    /**
     * Exposed directly from the session manager, so a log-out signalled through it reaches
     * observers of this view model.
     */
    val logOut: LiveData<Boolean> = userSessionManager.logUserOut

    fun resetLogOutCommand() = userSessionManager.resetLogOut()

    private val _dataState: MutableLiveData<State> = MutableLiveData()
    val dataState: MutableLiveData<State>
        get() = _dataState

    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    val errorMessage: MutableLiveData<String>
        get() = _errorMessage

    private val _userIsOnABoard: MutableLiveData<Boolean> = MutableLiveData()
    val userIsOnABoard: MutableLiveData<Boolean>
        get() = _userIsOnABoard

    // Finishes before the caller goes back to the splash, which checks for a saved session
    fun logOut() {
        // Blocks the calling thread until the repository call returns, unlike the other methods,
        // which launch in viewModelScope.
        runBlocking { repository.logUserOut() }
    }

    fun joinABoard(code: String) {
        viewModelScope.launch {
            // Emitted first so observers can show progress while the request runs. Each outcome
            // then posts SUCCESS or ERROR, and any other result leaves the state at LOADING.
            _dataState.postValue(State.LOADING)
            val response = repository.joinABoard(code)

            if (response is NetworkResult.Success) {
                clearErrorMessage()
                _dataState.postValue(State.SUCCESS)
            } else if (response is NetworkResult.Error) {
                _dataState.postValue(State.ERROR)
                // Set directly rather than posted, so the message is already in place when the
                // queued ERROR state reaches observers.
                _errorMessage.value = response.exception
            } else {
                clearErrorMessage()
                _dataState.postValue(State.LOADING)
            }
        }
    }

    fun createABoard(boardBody: BoardBody) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)
            val response = repository.createABoard(boardBody)

            if (response is NetworkResult.Success) {
                clearErrorMessage()
                _dataState.postValue(State.SUCCESS)
            } else if (response is NetworkResult.Error) {
                _dataState.postValue(State.ERROR)
                // Same ordering as in joinABoard: the message is set before the posted ERROR is
                // delivered.
                _errorMessage.value = response.exception
            } else {
                clearErrorMessage()
                _dataState.postValue(State.LOADING)
            }
        }
    }

    fun getBoardDetails() {
        _userIsOnABoard.value = false
        viewModelScope.launch {
            // Awaited first and its return value is discarded, so the saved details are read only
            // after it finishes.
            repository.getAllBoards()
            val response = repository.getSavedBoardDetails()
            // For example, a saved board with a null id posts false and the explore screen stays
            // where it is.
            if (response.id != null) _userIsOnABoard.postValue(true)
            else _userIsOnABoard.postValue(false)
        }
    }

    fun resetState() {
        // Nulling the state means a later observer receives null instead of a replay of the last
        // SUCCESS or ERROR.
        _dataState.value = null
    }

    /**
     * Uses setValue, so it must run on the main thread. Both callers run it inside viewModelScope
     * coroutines.
     */
    private fun clearErrorMessage() {
        _errorMessage.value = null
    }
}
