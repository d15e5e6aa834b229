/*
 * Backs the settings screen by passing user, board and member LiveData straight through from the
 * repository and session manager, and by running the settings actions in viewModelScope. Six
 * network actions (user info, board name, password, role, removal, leaving) follow one path: post
 * LOADING, await the repository call, then map the NetworkResult onto errorMessage and dataState.
 * Because these actions share one dataState, observers see whichever state was posted last, and
 * resetState clears it to null. Logout is the only call that blocks its caller.
 */
package com.teltevik.classboard.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltevik.classboard.data.BoardBody
import com.teltevik.classboard.data.ChangePasswordBody
import com.teltevik.classboard.data.ChangeRoleBody
import com.teltevik.classboard.data.NetworkResult
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.UpdateInfoBody
import com.teltevik.classboard.data.domain.BoardDetails
import com.teltevik.classboard.data.domain.BoardMembers
import com.teltevik.classboard.data.domain.DomainUser
import com.teltevik.classboard.data.local.entity.DBUser
import com.teltevik.classboard.data.local.entity.DbBoardMembers
import com.teltevik.classboard.data.remote.UserSessionManager
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class SettingsViewModel @Inject constructor(private val repository: MainRepositoryImpl, private val userSessionManager: UserSessionManager) :
    ViewModel() {

    /**
     * Read-only pass-throughs with no state of their own, so they change only when the session
     * manager or repository updates its LiveData.
     */
    val logOut: LiveData<Boolean> = userSessionManager.logUserOut
    val userDetails: LiveData<DomainUser> = repository.userDetails
    val boardDetails: LiveData<BoardDetails> = repository.board
    val boardMembers: LiveData<List<BoardMembers>> = repository.boardMembers

    private var _memberDetails: MutableLiveData<BoardMembers> = MutableLiveData()
    val memberDetails: MutableLiveData<BoardMembers>
        get() = _memberDetails

    /**
     * Filled by getMemberWithId from the repository lookup, separate from the member chosen
     * through setSelectedMemberDetails.
     */
    private var _dbMemberDetails: MutableLiveData<DbBoardMembers> = MutableLiveData()
    val dbMemberDetails: MutableLiveData<DbBoardMembers>
        get() = _dbMemberDetails

    /**
     * One state for all six network actions, so an action started before another finishes
     * overwrites that action's LOADING, SUCCESS or ERROR.
     */
    private val _dataState: MutableLiveData<State> = MutableLiveData()
    val dataState: MutableLiveData<State>
        get() = _dataState

    /**
     * Null means no error. It is set alongside ERROR and cleared on SUCCESS or on any other
     * result.
     */
    private val _errorMessage: MutableLiveData<String?> = MutableLiveData()
    val errorMessage: MutableLiveData<String?>
        get() = _errorMessage


    /**
     * postValue delivers on the main thread later, so reading memberDetails right after this call
     * may still return the previous member.
     */
    fun setSelectedMemberDetails(member: BoardMembers) {
        _memberDetails.postValue(member)
    }

    fun getMemberWithId(id: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setValue is allowed here and the
            // record is applied as soon as the lookup returns.
            _dbMemberDetails.value = repository.getMemberWithId(id)
        }
    }

    // Finishes before the caller goes back to the splash, which checks for a saved session
    fun logOut() {
        // runBlocking blocks the calling thread until both steps finish. The repository logout
        // runs first, then the session manager's logout flag is reset.
        runBlocking {
            repository.logUserOut()
            userSessionManager.resetLogOut()
        }
    }

    fun updateUserInfo(updateInfoBody: UpdateInfoBody, user: DBUser) {
        viewModelScope.launch {
            // Posted before the suspend call so the UI can show progress while the request runs.
            _dataState.postValue(State.LOADING)

            val response = repository.updateUserInfo(updateInfoBody, user)
            if (response is NetworkResult.Success) {
                clearErrorMessage()
                _dataState.postValue(State.SUCCESS)
            } else if (response is NetworkResult.Error) {
                // setValue applies at once while the following postValue is delivered later, so an
                // observer that receives ERROR can already read this message.
                _errorMessage.value = response.exception
                _dataState.postValue(State.ERROR)
            } else {
                clearErrorMessage()
                _dataState.postValue(State.LOADING)
            }

        }
    }

    /**
     * Same result mapping as updateUserInfo, applied to renaming the board.
     */
    fun changeBoardName(boardBody: BoardBody) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)

            val response = repository.changeBoardName(boardBody)
            if (response is NetworkResult.Success) {
                clearErrorMessage()
                _dataState.postValue(State.SUCCESS)
            } else if (response is NetworkResult.Error) {
                _errorMessage.value = response.exception
                _dataState.postValue(State.ERROR)
            } else {
                clearErrorMessage()
                _dataState.postValue(State.LOADING)
            }

        }
    }

    /**
     * Same result mapping as updateUserInfo, applied to the password change.
     */
    fun changePassword(changePasswordBody: ChangePasswordBody) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)

            val response = repository.changePassword(changePasswordBody)
            if (response is NetworkResult.Success) {
                clearErrorMessage()
                _dataState.postValue(State.SUCCESS)
            } else if (response is NetworkResult.Error) {
                _errorMessage.value = response.exception
                _dataState.postValue(State.ERROR)
            } else {
                clearErrorMessage()
                _dataState.postValue(State.LOADING)
            }

        }
    }

    /**
     * Same mapping, but on success the member list refresh runs after SUCCESS is posted, so
     * boardMembers may update after the state change is seen.
     */
    fun changeUserRole(changeRoleBody: ChangeRoleBody, memberId: String) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)

            val response = repository.changeUserRole(changeRoleBody, memberId)
            if (response is NetworkResult.Success) {
                clearErrorMessage()
                _dataState.postValue(State.SUCCESS)
                // Refresh the member list so the new role shows up
                repository.getBoardMembers()
            } else if (response is NetworkResult.Error) {
                _errorMessage.value = response.exception
                _dataState.postValue(State.ERROR)
            } else {
                clearErrorMessage()
                _dataState.postValue(State.LOADING)
            }

        }
    }

    /**
     * Same result mapping as updateUserInfo. The member list is not refreshed here, unlike
     * changeUserRole.
     */
    fun removeFromBoard(memberId: String) {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)

            val response = repository.removeFromBoard(memberId)
            if (response is NetworkResult.Success) {
                clearErrorMessage()
                _dataState.postValue(State.SUCCESS)
            } else if (response is NetworkResult.Error) {
                _errorMessage.value = response.exception
                _dataState.postValue(State.ERROR)
            } else {
                clearErrorMessage()
                _dataState.postValue(State.LOADING)
            }

        }
    }

    /**
     * Same result mapping as updateUserInfo, for the current user leaving the board.
     */
    fun leaveBoard() {
        viewModelScope.launch {
            _dataState.postValue(State.LOADING)

            val response = repository.leaveBoard()
            if (response is NetworkResult.Success) {
                clearErrorMessage()
                _dataState.postValue(State.SUCCESS)
            } else if (response is NetworkResult.Error) {
                _errorMessage.value = response.exception
                _dataState.postValue(State.ERROR)
            } else {
                clearErrorMessage()
                _dataState.postValue(State.LOADING)
            }

        }
    }

    /**
     * Touches neither dataState nor errorMessage. Its result reaches the UI only through
     * boardMembers.
     */
    fun getBoardMembers() {
        viewModelScope.launch {
            repository.getBoardMembers()
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. Observers then receive null, which
     * matches none of the State values.
     */
    fun resetState() {
        _dataState.value = null
    }

    /**
     * Called only from coroutines on viewModelScope's main dispatcher, where setValue is
     * permitted.
     */
    private fun clearErrorMessage() {
        _errorMessage.value = null
    }

}
