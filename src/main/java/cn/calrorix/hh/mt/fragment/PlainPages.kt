/*
 * Fragments that show one centred text, plus a few profile pages built on them. TextPageFragment
 * calls text() while creating its view, so subclasses change the page by overriding it.
 * UserSkillFragment instead starts from that placeholder and swaps in one tappable row per skill
 * once the request answers. UserLineFragment and UserSkillFragment report to a hosting
 * UserActivity and do nothing under any other host.
 */
package cn.calrorix.hh.mt.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.ApiServiceFactory
import api.UserApi
import api.fetch
import cn.calrorix.hh.base.net.model.UserEntity
import cn.calrorix.hh.mt.activity.UserActivity

/**
 * A page that shows one text, centred.
 */
open class TextPageFragment : Fragment() {
    open fun text(): CharSequence? = "暂无内容"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // text() is read once, when the view is built; later changes to its source do not
            // refresh the page.
            text = text()
            gravity = Gravity.CENTER
            setPadding(32, 64, 32, 64)
        }
}

/** The user's profile facts (name, number, sign). */
class UserInfoFragment : TextPageFragment() {
    override fun text(): CharSequence? {
        // Without arguments or a stored user, the default placeholder is shown.
        val user = arguments?.getSerializable("USER") as UserEntity? ?: return super.text()
        // A null name or sign is dropped, while the ID line is always present: name A, number 7
        // and no sign give the two lines A and ID 7.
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

/** The user's skills; tapping one opens the profile's order panel for it. */
class UserSkillFragment : TextPageFragment() {
    override fun text(): CharSequence? = "暂无技能"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // The placeholder is built with the column as its container and stays until a non-empty
        // skill list arrives.
        val empty = super.onCreateView(inflater, list, savedInstanceState)
        list.addView(empty)
        fetch(context, ApiServiceFactory.create(UserApi::class.java).getSkills(arguments?.getString("USER_ID"))) { skills ->
            if (skills.isNullOrEmpty()) return@fetch
            list.removeView(empty)
            skills.forEach { skill ->
                list.addView(TextView(list.context).apply {
                    text = skill.skillName
                    setPadding(32, 32, 32, 32)
                    setOnClickListener { (activity as? UserActivity)?.showSkillOrderDialog(skill) }
                })
            }
        }
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(user: UserEntity?) = UserSkillFragment().apply {
            // Only the user id is kept; a null user stores a null id, and the request is made with
            // it.
            arguments = Bundle().apply { putString("USER_ID", user?.userId) }
        }
    }
}

/** The recommended (3) or followed (1) feeds: none yet. */
class LineFragment : TextPageFragment() {
    override fun text(): CharSequence? = "暂无动态"

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = LineFragment().apply {
            // The feed type is kept in the arguments under type.
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
