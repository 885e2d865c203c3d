package cn.calrorix.hh.mt.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.calrorix.hh.base.net.model.UserEntity
import cn.calrorix.hh.mt.activity.UserActivity

/**
 * A page that shows one text, centred.
 */
open class TextPageFragment : Fragment() {
    open fun text(): CharSequence? = "暂无内容"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = text()
            gravity = Gravity.CENTER
            setPadding(32, 64, 32, 64)
        }
}

/** The user's profile facts (name, number, sign). */
class UserInfoFragment : TextPageFragment() {
    override fun text(): CharSequence? {
        val user = arguments?.getSerializable("USER") as UserEntity? ?: return super.text()
        return listOfNotNull(user.userName, "ID " + user.userNo, user.userSign).joinToString("\n")
    }

    companion object {
        @JvmStatic
        fun newInstance(user: UserEntity?) = UserInfoFragment().apply {
            arguments = Bundle().apply { putSerializable("USER", user) }
        }
    }
}

/** The user's feeds: none yet, which the profile screen is told. */
class UserLineFragment : TextPageFragment() {
    override fun text(): CharSequence? = "暂无动态"

    override fun onResume() {
        super.onResume()
        (activity as? UserActivity)?.checkLineData(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(user: UserEntity?) = UserLineFragment()
    }
}

/** The user's skills: none yet. */
class UserSkillFragment : TextPageFragment() {
    override fun text(): CharSequence? = "暂无技能"

    companion object {
        @JvmStatic
        fun newInstance(user: UserEntity?) = UserSkillFragment()
    }
}

/** The recommended (3) or followed (1) feeds: none yet. */
class LineFragment : TextPageFragment() {
    override fun text(): CharSequence? = "暂无动态"

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = LineFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
