/*
 * Holds each form field as a plain var, set either by its text watcher or by initForm. After any
 * change, refresh recomputes submitEnabled from all the fields together. Field errors are posted
 * only when a field reaches a set length or content, so partial input stays quiet. initForm should
 * run before saveForm; otherwise saveForm writes the empty defaults. isNational decides which
 * address fields are checked and written.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.evlavan.model.signup.renew.SignupUserFormData

/**
 * View model of the registration renewal form (SignupRenewFormSheet): its watchers keep the typed
 * fields, a field that fails its check posts its error to [stateLiveData], and [submitEnabled] holds
 * whether every field the form shows is filled and valid. [saveForm] writes the fields back.
 */
class AmountField(
    private val minimumAge: RetryPolicy,
    private val ageChecker: StringMatcher,
    private val birthdayValidator: StringValidator,
    private val emailCheck: AciService,
    private val regexMatcher: RegexMatcher,
    private val emailValidator: EmailValidator,
) : BaseViewModel() {
    /**
     * Defaults to true, so a form used before initForm is checked as national.
     */
    private var isNational = true
    private var cpf = ""
    private var birthday = ""
    private var email = ""
    private var password = ""
    private var phone = ""
    private var number = ""
    /**
     * When true, a national form passes without a number, and saveForm writes an empty number.
     */
    private var noNumber = false
    private var foreignZipcode = ""
    private var foreignCity = ""
    private var foreignStreet = ""

    /** Field errors; typed Any because the sheet matches error objects of several families. */
    val stateLiveData = SingleEventLiveData<Any>()
    /**
     * Starts false. Values are sent with postValue, so observers get them on the main thread some
     * time after the change.
     */
    private val submitEnabledData = MutableLiveData(false)
    val submitEnabled: LiveData<Boolean> = submitEnabledData
    /**
     * Starts true. The noNumber listener posts the opposite of the checkbox.
     */
    private val addressEnabledData = MutableLiveData(true)
    val addressEnabled: LiveData<Boolean> = addressEnabledData

    /**
     * No error is posted until 11 characters are typed. For example, "1234" posts nothing, while
     * an invalid 11-character entry posts EmptyResult. Longer invalid input keeps posting on every
     * change.
     */
    val cpfWatcher = watcher { cpf = it; if (it.length >= CPF_LENGTH && !isCpfValid()) stateLiveData.postValue(EmptyResult) }
    /**
     * The birthday is checked only once it reaches 10 characters, so shorter input posts nothing.
     */
    val birthdayWatcher = watcher { birthday = it; if (it.length >= DATE_LENGTH) checkBirthday() }
    /**
     * A blank email posts no error. Only non-blank text that fails the check posts
     * InvalidEmailError.
     */
    val emailWatcher = watcher { email = it; if (it.isNotBlank() && !emailCheck.validate(it)) stateLiveData.postValue(InvalidEmailError) }
    /**
     * Posts on every change that leaves the password blank, for example after the last character
     * is deleted.
     */
    val passwordWatcher = watcher { password = it; if (it.isBlank()) stateLiveData.postValue(BlankPasswordError) }
    /**
     * The watchers below only store their text. Their effect comes through refresh.
     */
    val phoneWatcher = watcher { phone = it }
    val numberWatcher = watcher { number = it }
    val foreignZipcodeWatcher = watcher { foreignZipcode = it }
    val foreignCityWatcher = watcher { foreignCity = it }
    val foreignStreetWatcher = watcher { foreignStreet = it }

    /**
     * Checking the box disables the address fields and refreshes at once, since noNumber changes
     * the national address rule.
     */
    val noNumberListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        noNumber = checked
        addressEnabledData.postValue(!checked)
        refresh()
    }

    /**
     * A blank or whitespace-only number counts as having no number.
     */
    fun hasNoNumber(number: String): Boolean = number.isBlank()

    /**
     * Copies all fields and runs refresh, but posts no field errors. Errors appear only through
     * the watchers.
     */
    fun initForm(userInput: SignupUserFormData, isNational: Boolean) {
        this.isNational = isNational
        cpf = userInput.cpf
        birthday = userInput.birthday
        email = userInput.email
        password = userInput.password
        phone = userInput.phone
        number = userInput.number
        noNumber = hasNoNumber(userInput.number)
        foreignZipcode = userInput.zipcode
        foreignCity = userInput.extCity
        foreignStreet = userInput.street
        refresh()
    }

    /**
     * Writes the common fields, then only the address fields of the active mode. The other mode's
     * fields in userInput are left as they were.
     */
    fun saveForm(userInput: SignupUserFormData) {
        userInput.cpf = cpf
        userInput.birthday = birthday
        // The email is stored in the formatted form from emailValidator, not as typed.
        userInput.email = emailValidator.validate(email).emailFormatted
        userInput.password = password
        if (isNational) {
            userInput.phone = phone
            // With noNumber set, an empty string is written even if a number was typed.
            userInput.number = if (noNumber) "" else number
        } else {
            userInput.zipcode = foreignZipcode
            userInput.extCity = foreignCity
            userInput.street = foreignStreet
        }
    }

    private fun isCpfValid() = DocumentValidator.isValidCpf(cpf)

    /**
     * Needs both the format check and the age check. minimumAge.retryCount is passed to ageChecker
     * as the second argument.
     */
    private fun isBirthdayValid() = birthdayValidator.validate(birthday) && ageChecker.matches(birthday, minimumAge.retryCount)

    /**
     * The format check runs first, so an unreadable date reports InvalidBirthday and never
     * AgeRestriction.
     */
    private fun checkBirthday() = when {
        !birthdayValidator.validate(birthday) -> stateLiveData.postValue(InvalidBirthday)
        !ageChecker.matches(birthday, minimumAge.retryCount) -> stateLiveData.postValue(AgeRestriction(minimumAge.retryCount))
        else -> Unit
    }

    private fun refresh() {
        // Every common field must pass. Example: a national form with phone "9", an empty number
        // and noNumber false gives address false, so submit stays disabled.
        val common = isCpfValid() && isBirthdayValid() && emailCheck.validate(email) && password.isNotBlank()
        val address = if (isNational) phone.isNotBlank() && (noNumber || number.isNotBlank())
        else listOf(foreignZipcode, foreignCity, foreignStreet).all { it.isNotBlank() }
        submitEnabledData.postValue(common && address)
    }

    /**
     * Stores the text before refresh, so refresh sees the new value.
     */
    private fun watcher(store: (String) -> Unit): TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            store(editable.toString())
            refresh()
        }
    }

    private companion object {
        /**
         * Length thresholds, in characters, at which the CPF and birthday watchers start checking.
         */
        const val CPF_LENGTH = 11
        const val DATE_LENGTH = 10
    }
}
