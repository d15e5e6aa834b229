/*
 * Holds the timetable screen's state. It passes the repository's and session manager's LiveData
 * straight through, and runs each add, edit and delete of classes and exams in viewModelScope.
 * Each of those operations turns the repository's NetworkResult into a State on dataState and an
 * error text on errorMessage. Both timetables are fetched at construction, and each is fetched
 * again after a successful delete of its own items. resetState clears dataState and errorMessage,
 * and resetEditMode clears edit mode and both selections together.
 */
package com.teltevik.classboard.ui.timetable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltevik.classboard.data.AddClassBody
import com.teltevik.classboard.data.AddExamBody
import com.teltevik.classboard.data.NetworkResult
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.BoardDetails
import com.teltevik.classboard.data.domain.ClassDetails
import com.teltevik.classboard.data.domain.DomainUser
import com.teltevik.classboard.data.domain.ExamDetails
import com.teltevik.classboard.data.remote.UserSessionManager
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import com.teltevik.classboard.utils.ActionMode
import com.teltevik.classboard.utils.StateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TimeTableViewModel @Inject constructor(
    private val repository: MainRepositoryImpl,
    private val userSessionManager: UserSessionManager
) : ViewModel(){

    /**
     * These are the repository's and session manager's own LiveData, so anything those classes
     * post reaches observers without this view model doing anything.
     */
    val logOut: LiveData<Boolean> = userSessionManager.logUserOut
    val userDetails: LiveData<DomainUser> = repository.userDetails
    val boardDetails: LiveData<BoardDetails> = repository.board
    val timetable: LiveData<List<ClassDetails>> = repository.timetable
    val examTimetable: LiveData<List<ExamDetails>> = repository.examTimetable

    /**
     * A null value means no pending result. Each operation moves it to LOADING, then to ERROR or
     * SUCCESS.
     */
    private val _dataState = MutableLiveData<State?>()

    private val _editModeActive = MutableLiveData<ActionMode?>()
    private val _errorMessage = MutableLiveData<String?>()
    private val _itemSelectionActionText = MutableLiveData<String?>()
    private val _selectedClassDetails = MutableLiveData<ClassDetails?>()
    private val _selectedExamDetails = MutableLiveData<ExamDetails?>()
    private val _stateManager = StateManager()

    /**
     * The fetches only start coroutines, and their results arrive through timetable and
     * examTimetable rather than as return values.
     */
    init {
        refreshTimetable()
        refreshExamTimetable()
    }

    fun logOut(){
        // Both calls share one coroutine, so resetLogOut runs only after repository.logUserOut has
        // returned.
        viewModelScope.launch{
            repository.logUserOut()
            userSessionManager.resetLogOut()
        }
    }

    fun deleteBoards(){
        viewModelScope.launch{
            repository.deleteBoards()
        }
    }

    fun refreshTimetable(){
        viewModelScope.launch{
            repository.getBoardTimetable()
        }
    }

    fun addClass(addClassBody: AddClassBody){
        viewModelScope.launch{
            _dataState.postValue(State.LOADING)
            // Error carries its message in exception. Any other NetworkResult variant falls to
            // else, which posts LOADING again and so leaves dataState at LOADING.
            when(val response = repository.addClass(addClassBody)){
                is NetworkResult.Error -> {
                    // The message is set with value, which is immediate on the main dispatcher
                    // viewModelScope uses, while ERROR is posted. An observer reacting to ERROR
                    // therefore finds the message already in place.
                    _errorMessage.value = response.exception
                    _dataState.postValue(State.ERROR)
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    _dataState.postValue(State.SUCCESS)
                }
                else -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
            }
        }
    }

    fun deleteSelectedClasses(selectedClasses: ArrayList<String>){
        viewModelScope.launch{
            _dataState.postValue(State.LOADING)
            when(val response = repository.deleteClasses(selectedClasses)){
                is NetworkResult.Error -> {
                    _errorMessage.value = response.exception
                    _dataState.postValue(State.ERROR)
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    // refreshTimetable starts its own coroutine, so SUCCESS can be posted before
                    // the reloaded list reaches timetable.
                    refreshTimetable()
                    _dataState.postValue(State.SUCCESS)
                }
                else -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
            }
        }
    }



    /**
     * The result goes to selectedClassDetails, not to the caller. A null from the repository is
     * stored as is.
     */
    fun getSelectedClassDetails(id : String){
        viewModelScope.launch{
            _selectedClassDetails.value = repository.getSelectedClassDetails(id)
        }
    }

    /**
     * Same as getSelectedClassDetails, but it fills selectedExamDetails.
     */
    fun getSelectedExamDetails(id : String){
        viewModelScope.launch{
            _selectedExamDetails.value = repository.getSelectedExamDetails(id)
        }
    }

    /**
     * Unlike deleteSelectedClasses, a successful edit does not call refreshTimetable here.
     */
    fun editClassDetails(id: String, addClassBody: AddClassBody){
        viewModelScope.launch{
            _dataState.postValue(State.LOADING)
            when(val response = repository.editClass(id, addClassBody)){
                is NetworkResult.Error -> {
                    _errorMessage.value = response.exception
                    _dataState.postValue(State.ERROR)
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    _dataState.postValue(State.SUCCESS)
                }
                else -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
            }
        }
    }
    fun addExam(addExamBody: AddExamBody){
        viewModelScope.launch{
            _dataState.postValue(State.LOADING)
            when(val response = repository.addExam(addExamBody)){
                is NetworkResult.Error -> {
                    _errorMessage.value = response.exception
                    _dataState.postValue(State.ERROR)
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    _dataState.postValue(State.SUCCESS)
                }
                else -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
            }
        }
    }
    fun editExamDetails(id: String, addExamBody: AddExamBody){
        viewModelScope.launch{
            _dataState.postValue(State.LOADING)
            when(val response = repository.editExamDetails(id, addExamBody)){
                is NetworkResult.Error -> {
                    _errorMessage.value = response.exception
                    _dataState.postValue(State.ERROR)
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    _dataState.postValue(State.SUCCESS)
                }
                else -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
            }
        }
    }

    fun refreshExamTimetable(){
        viewModelScope.launch{
            repository.getExamTimetable()
        }
    }

    /**
     * This follows the same pattern as deleteSelectedClasses, but it reloads the exam timetable on
     * success.
     */
    fun deleteSelectedExams(selectedExams: ArrayList<String>){
        viewModelScope.launch{
            _dataState.postValue(State.LOADING)
            when(val response = repository.deleteExams(selectedExams)){
                is NetworkResult.Error -> {
                    _errorMessage.value = response.exception
                    _dataState.postValue(State.ERROR)
                }
                is NetworkResult.Success -> {
                    clearErrorMessage()
                    refreshExamTimetable()
                    _dataState.postValue(State.SUCCESS)
                }
                else -> {
                    clearErrorMessage()
                    _dataState.postValue(State.LOADING)
                }
            }
        }
    }

    /**
     * All three are posted, so they are applied on a later main-thread pass and not before this
     * call returns.
     */
    fun resetEditMode(){
        _editModeActive.postValue(null)
        _selectedClassDetails.postValue(null)
        _selectedExamDetails.postValue(null)
    }

    val editModeActive get() = _editModeActive

    /**
     * This posts EDIT, which resetEditMode turns back to null.
     */
    fun editActive(){
        _editModeActive.postValue(ActionMode.EDIT)
    }

    val dataState get() = _dataState

    /**
     * This uses value rather than postValue, so it must be called on the main thread. It also runs
     * synchronously, ahead of any still-pending posts.
     */
    fun resetState(){
        _dataState.value = null
        clearErrorMessage()
    }

    val errorMessage get() = _errorMessage

    private fun clearErrorMessage(){
        _errorMessage.value = null
    }

    val itemSelectionActionText get() = _itemSelectionActionText

    /**
     * The text is posted. A clearActionMessage call made before that post is delivered is
     * overwritten by it.
     */
    fun setMessage(message : String){
        _itemSelectionActionText.postValue(message)
    }

    fun clearActionMessage(){
        _itemSelectionActionText.value = null
    }

    val selectedClassDetails get() = _selectedClassDetails
    val selectedExamDetails get() = _selectedExamDetails

    /**
     * One StateManager is created per view model and kept for its whole lifetime.
     */
    val stateManager get() = _stateManager
}
