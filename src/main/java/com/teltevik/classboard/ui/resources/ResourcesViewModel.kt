/*
 * Backs the class resources screen by exposing the repository's resource, user and board LiveData
 * and the session's logout flag, and by holding screen-local state for errors, edit mode, the
 * selected resource, a load state and a selection message. Add, edit and delete each launch a
 * coroutine in viewModelScope that posts LOADING, awaits the repository call, then maps the
 * NetworkResult to SUCCESS or ERROR and sets or clears the error message. The list itself arrives
 * through repository.resources, which refreshResources fills. resetState clears both the load
 * state and the message.
 */
package com.teltevik.classboard.ui.resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltevik.classboard.data.NetworkResult
import com.teltevik.classboard.data.PostLinkBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.BoardDetails
import com.teltevik.classboard.data.domain.ClassLinks
import com.teltevik.classboard.data.domain.DomainUser
import com.teltevik.classboard.data.remote.UserSessionManager
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import com.teltevik.classboard.utils.ActionMode
import com.teltevik.classboard.utils.StateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class ResourcesViewModel @Inject constructor(
    private val repository: MainRepositoryImpl,
    private val userSessionManager: UserSessionManager
) : ViewModel() {

    /**
     * These are the repository's LiveData objects, so the list changes when the repository
     * reloads, for example after refreshResources.
     */
    val resources: LiveData<List<ClassLinks>> = repository.resources
    val userDetails: LiveData<DomainUser> = repository.userDetails
    val logOut: LiveData<Boolean> = userSessionManager.logUserOut
    val boardDetails: LiveData<BoardDetails> = repository.board

    private val _errorMessage = MutableLiveData<String?>()
    /**
     * The getter returns the same backing object, so whatever writes through errorMessage changes
     * _errorMessage too.
     */
    val errorMessage: MutableLiveData<String?>
        get() = _errorMessage

    private val _editModeActive = MutableLiveData<ActionMode?>()
    val editModeActive: MutableLiveData<ActionMode?>
        get() = _editModeActive

    private val _selectedResourceDetails = MutableLiveData<ClassLinks?>()
    val selectedResourceDetails: MutableLiveData<ClassLinks?>
        get() = _selectedResourceDetails

    private val _dataState = MutableLiveData<State?>()
    val stateManager = StateManager()
    val dataState: MutableLiveData<State?>
        get() = _dataState

    private val _itemSelectionActionText = MutableLiveData<String?>()
    val itemSelectionActionText: MutableLiveData<String?>
        get() = _itemSelectionActionText

    init {
        // Starts the first fetch when the view model is created, so the resources LiveData fills
        // without a call from the screen.
        refreshResources()
    }

    private fun clearErrorMessage() {
        _errorMessage.value = null
    }

    fun setMessage(message: String) {
        // postValue can be called from any thread but applies the text later on the main thread,
        // so a read right after may still see the old value.
        _itemSelectionActionText.postValue(message)
    }

    fun clearActionMessage() {
        _itemSelectionActionText.value = null
    }

    // Finishes before the form goes back to the splash, which checks for a saved session
    fun logOut() {
        // runBlocking holds the calling thread until the repository logout and then the session
        // reset have both run, in that order.
        runBlocking {
            repository.logUserOut()
            userSessionManager.resetLogOut()
        }
    }

    fun deleteBoards() {
        viewModelScope.launch {
            repository.deleteBoards()
        }
    }

    fun resetState() {
        _dataState.value = null
        clearErrorMessage()
    }

    fun refreshResources() {
        viewModelScope.launch {
            repository.getBoardResources()
        }
    }

    fun addResource(postLinkBody: PostLinkBody) {
        viewModelScope.launch {
            // Posted before the call so the screen can show progress; on success observers see
            // LOADING, then SUCCESS.
            _dataState.postValue(State.LOADING)
            val result = repository.addResource(postLinkBody)
            when (result) {
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    _dataState.postValue(State.SUCCESS)
                }
                is NetworkResult.Error -> {
                    // viewModelScope runs on the main dispatcher, so the message is set at once,
                    // before the ERROR state posted next reaches observers.
                    _errorMessage.value = result.exception
                    _dataState.postValue(State.ERROR)
                }
                else -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
            }
        }
    }

    fun deleteSelectedResources(selectedResources: ArrayList<String>) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)
            val result = repository.deleteResources(selectedResources)
            when (result) {
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    // Refetches so the removed items leave the list; refreshResources launches its
                    // own coroutine, so SUCCESS may be posted before the new list arrives.
                    refreshResources()
                    _dataState.postValue(State.SUCCESS)
                }
                is NetworkResult.Error -> {
                    _errorMessage.value = result.exception
                    _dataState.postValue(State.ERROR)
                }
                else -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
            }
        }
    }

    fun getSelectedResourceDetails(id: String) {
        viewModelScope.launch {
            // Stays null until the repository returns a value; resetEditMode clears it again.
            _selectedResourceDetails.value = repository.getResource(id)
        }
    }

    fun editResource(id: String, postLinkBody: PostLinkBody) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)
            when (val result = repository.editResource(id, postLinkBody)) {
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    _dataState.postValue(State.SUCCESS)
                }
                is NetworkResult.Error -> {
                    _errorMessage.value = result.exception
                    _dataState.postValue(State.ERROR)
                }
                else -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
            }
        }
    }

    fun resetEditMode() {
        // Clearing both ends edit mode and drops the details loaded by getSelectedResourceDetails,
        // so the next edit does not start from stale data.
        _editModeActive.postValue(null)
        _selectedResourceDetails.postValue(null)
    }

    fun editActive() {
        // Sets EDIT; resetEditMode sets null.
        _editModeActive.postValue(ActionMode.EDIT)
    }
}
