package com.app.storyteller.utils.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that keeps its RadioButtons (at any depth) mutually exclusive, like
 * RadioGroup does for its direct children. The listener hears of each change of the checked id,
 * whether the user tapped a button or [check] was called; checking the id already checked is not
 * a change.
 */
class ConstraintRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: ConstraintRadioGroup?, checkedId: Int)
    }

    @IdRes
    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private var listener: OnCheckedChangeListener? = null
    private var updatingButtons = false

    private val buttonListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (!updatingButtons && isChecked) check(button.id)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        radioButtons(this).forEach {
            it.setOnCheckedChangeListener(buttonListener)
            if (it.isChecked) check(it.id)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun check(@IdRes id: Int) {
        if (id == checkedRadioButtonId) return
        updatingButtons = true
        radioButtons(this).forEach { it.isChecked = it.id == id }
        updatingButtons = false
        checkedRadioButtonId = id
        listener?.onCheckedChanged(this, id)
    }

    private fun radioButtons(group: ViewGroup): List<RadioButton> =
        (0 until group.childCount).map { group.getChildAt(it) }.flatMap {
            when (it) {
                is RadioButton -> listOf(it)
                is ViewGroup -> radioButtons(it)
                else -> emptyList()
            }
        }
}
