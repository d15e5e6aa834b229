/*
 * Exposes login state, board membership and board details to the UI, reading them from
 * MainRepositoryImpl. Both checks run once in init on viewModelScope. Each check publishes its
 * result with postValue, so observers receive it asynchronously. resetValues sets both flags to
 * false, for example after logout.
 */
package com.teltevik.classboard.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltevik.classboard.data.domain.BoardDetails
import com.teltevik.classboard.data.remote.UserSessionManager
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val mainRepositoryImpl: MainRepositoryImpl,
    userSessionManager: UserSessionManager
) : ViewModel() {

    val logOut: LiveData<Boolean> = userSessionManager.logUserOut
    private val _userIsLoggedIn = MutableLiveData<Boolean>()
    private val _userIsOnABoard = MutableLiveData<Boolean>()
    val boardDetails: LiveData<BoardDetails> = mainRepositoryImpl.board

    init {
        userLoggedIn()
        checkUserOnABoard()
    }


    val userIsLoggedIn: MutableLiveData<Boolean>
        get() = _userIsLoggedIn

    val userIsOnABoard: MutableLiveData<Boolean>
        get() = _userIsOnABoard

    fun userLoggedIn() {
        viewModelScope.launch {
            // The repository result is posted as it is: true means a user is saved.
            val userLoggedIn = mainRepositoryImpl.isUserSaved()
            if (userLoggedIn) {
                _userIsLoggedIn.postValue(true)
            } else {
                _userIsLoggedIn.postValue(false)
            }
        }
    }

    fun checkUserOnABoard() {
        viewModelScope.launch {
            val boardDetails = mainRepositoryImpl.getSavedBoardDetails()
            // A missing board counts as a null or empty id. For example, an id of "" posts false
            // and "b1" posts true.
            if (boardDetails.id.isNullOrEmpty()) {
                _userIsOnABoard.postValue(false)
            } else {
                _userIsOnABoard.postValue(true)
            }
        }
    }

    fun resetValues() {
        // postValue works from any thread, and the values are delivered later on the main thread.
        _userIsLoggedIn.postValue(false)
        _userIsOnABoard.postValue(false)
    }

}
