/*
 * Holds the board screen's state by exposing the repository's posts, board and user LiveData. It
 * turns each post edit into a LOADING, SUCCESS or ERROR state plus an optional error message.
 * Creating the model starts a post fetch at once. Adding, deleting and pinning each post LOADING,
 * wait for the repository result, then post SUCCESS or ERROR. Deleting and pinning also refetch
 * the posts on success. resetState clears both the state and the message, so a handled outcome is
 * not delivered again to new observers.
 */
package com.teltevik.classboard.ui.board

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltevik.classboard.data.NetworkResult
import com.teltevik.classboard.data.PinBody
import com.teltevik.classboard.data.PostBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.BoardDetails
import com.teltevik.classboard.data.domain.DomainUser
import com.teltevik.classboard.data.domain.Post
import com.teltevik.classboard.data.remote.UserSessionManager
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import com.teltevik.classboard.utils.StateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BoardViewModel @Inject constructor(
    private val repository: MainRepositoryImpl,
    private val userSessionManager: UserSessionManager,
) : ViewModel() {

    val logOut: LiveData<Boolean> = userSessionManager.logUserOut
    val boardDetails: LiveData<BoardDetails> = repository.board
    val userDetails: LiveData<DomainUser> = repository.userDetails
    private val _dataState: MutableLiveData<State> = MutableLiveData()
    /**
     * This exposes the mutable holder itself, so any observer can also write a state into it.
     */
    val dataState: MutableLiveData<State> get() = _dataState

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: MutableLiveData<String?> get() = _errorMessage

    private val _stateManager = StateManager()
    val stateManager: StateManager get()  =  _stateManager


    val posts: LiveData<List<Post>> = repository.posts
    init {
        // The fetched posts reach the screen through the posts LiveData, since getPosts' return
        // value is ignored.
        refreshPosts()
    }

     fun deleteBoards() {
        viewModelScope.launch { repository.deleteBoards() }
    }

    fun logOut() {
        // The session's log-out flag is reset only after the repository log-out has returned.
        viewModelScope.launch { repository.logUserOut()
            userSessionManager.resetLogOut()
        }
    }

   fun refreshPosts() {
        viewModelScope.launch {  repository.getPosts() }
   }

    fun addPost(postBody: PostBody) {
        viewModelScope.launch {
            // LOADING is posted before the call, so the screen can show progress while the request
            // suspends.
            _dataState.postValue(State.LOADING)
            when (val result = repository.postInfo(postBody)) {
                is NetworkResult.Loading -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }

                is NetworkResult.Success -> {
                    clearErrorMessage()
                    _dataState.postValue(State.SUCCESS)
                }
                is NetworkResult.Error -> {
                    // The message is assigned directly rather than posted, so it is already set
                    // when observers receive the later ERROR state.
                    _errorMessage.value = result.exception
                    _dataState.postValue(State.ERROR)
                }
            }
        }
    }

    fun deleteSelectedPosts(selectedPosts: ArrayList<String>) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)
            when (val result = repository.deletePosts(selectedPosts)) {
                is NetworkResult.Loading -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    // refreshPosts starts its own coroutine, so SUCCESS is posted without waiting
                    // for the reload to finish.
                    refreshPosts()
                    _dataState.postValue(State.SUCCESS)
                }
                is NetworkResult.Error -> {
                    _errorMessage.value = result.exception
                    _dataState.postValue(State.ERROR)
                }
            }
        }
    }

    fun pinPosts(selectedPosts: ArrayList<String>, pinPost: PinBody) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)
            when (val result = repository.pinPosts(selectedPosts, pinPost)) {
                is NetworkResult.Loading -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    // The posts are refetched after pinning, as after deleting, so the list shows
                    // the new pin state.
                    refreshPosts()
                    _dataState.postValue(State.SUCCESS)
                }
                is NetworkResult.Error -> {
                    _errorMessage.value = result.exception
                    _dataState.postValue(State.ERROR)
                }
            }
        }
    }

    fun resetState() {
        // A null state means no pending outcome, so observers must handle null as well as the
        // three states.
        _dataState.value = null
        clearErrorMessage()
    }

    private fun clearErrorMessage() {
        _errorMessage.value = null
    }

}
