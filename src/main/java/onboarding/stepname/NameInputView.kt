/*
 * Presenter for the name step that inflates StepNameBinding and sets up the name field once the
 * view exists. It focuses the field, asks for the soft keyboard, and attaches a text watcher, an
 * editor-action listener and a click listener on btnSkipName. Each of these receives this
 * presenter.
 */
package onboarding.stepname

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.mvp.AppViewAccessor
import app.mvp.BasePresenter
import app.viewbinding.StepNameBinding

class NameInputView(
    listener: NameStepPresenter,
    viewAccessor: AppViewAccessor
) : BasePresenter<StepNameBinding>(viewAccessor, StepNameBinding::inflate) {

    /**
     * Exposes the constructor's presenter through the NameInputListener interface, so
     * NameStepPresenter must implement that interface.
     */
    @JvmField val listener: NameInputListener = listener

    override fun onViewCreated(viewBinding: StepNameBinding) {
        val edittextName = viewBinding.inputName
        // Focus comes first so that the keyboard requested below opens for the name field.
        edittextName.requestFocus()

        // Keyboard
        (edittextName.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

        // Listeners
        edittextName.addTextChangedListener(NameTextWatcher(this))
        edittextName.setOnEditorActionListener(
            NameEditorActionListener(
                2,
                edittextName,
                this
            )
        )
        viewBinding.btnSkipName.setOnClickListener(
            ClearInputClickListener(
                viewBinding,
                edittextName,
                this
            )
        )
    }

    interface NameInputListener {
        fun onSkip()
        fun onContinue()
        fun showName(name: String)
    }
}
