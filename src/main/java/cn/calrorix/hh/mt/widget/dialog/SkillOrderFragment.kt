/*
 * Shows a panel titled with the skill name from its arguments and closes it through the hosting
 * UserActivity. newInstance creates it and stores the user ID and the skill under "USER_ID" and
 * "SKILL"; onCreateView reads only "SKILL".
 */
package cn.calrorix.hh.mt.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.calrorix.hh.base.net.model.SkillAuthEntity
import cn.calrorix.hh.mt.activity.UserActivity
import com.chat.sa.app.R

/**
 * The profile's panel for ordering one of the user's skills; its close button hides it again.
 */
class SkillOrderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_skill_order, container, false)
        (arguments?.getSerializable("SKILL") as SkillAuthEntity?)?.skillName?.let {
            view.findViewById<TextView>(R.id.tv_skill_order_title).text = it
        }
        view.findViewById<View>(R.id.tv_skill_order_close).setOnClickListener {
            (activity as? UserActivity)?.dismissSkillOrderDialog()
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?, skill: SkillAuthEntity?) = SkillOrderFragment().apply {
            arguments = Bundle().apply {
                putString("USER_ID", userId)
                putSerializable("SKILL", skill)
            }
        }
    }
}
