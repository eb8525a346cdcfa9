package app.ui

import android.text.Editable

/**
 * Реалізація TextWatcher, що керує станом кнопки Submit на екрані SignupFragment
 * на основі наявності тексту в полях Email та Пароль.
 */
internal class SubmitButtonWatcher(
    private val owner: SignupFragment // SignupFragment виступає як власник для доступу до полів
) : SimpleTextWatcher() {

    /**
     * The text in s is ignored and both fields are re-read, so one watcher can serve the email and
     * password inputs.
     */
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)

        // Оновлюємо стан кнопки Submit (binding.loadingView).
        // Кнопка enabled, якщо Email ТА Пароль не є порожніми, пробільними або null.
        owner.binding.loadingView.isEnabled =
            !owner.binding.emailInput.text.isNullOrBlank() &&
                    !owner.binding.passwordInput.text.isNullOrBlank()
    }
}
