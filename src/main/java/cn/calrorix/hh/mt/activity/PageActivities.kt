/*
 * Plain screens that each stack text lines in one vertical column under a title. PageActivity
 * builds the column and the title in onCreate, then hands over to initViews, where a subclass
 * reads its intent extras and either replaces the title or appends lines through addText. Most
 * screens add nothing and show only their title. LoversHomeActivity.start opens that screen with
 * the two extras its initViews reads.
 */
package cn.calrorix.hh.mt.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import cn.calrorix.hh.base.net.model.WalletTypeEnum
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * A plain page: its title (the manifest label unless a screen sets another) above a body that
 * each screen fills in initViews.
 */
open class PageActivity : BaseActivity() {
    protected lateinit var mBody: LinearLayout
    protected lateinit var mTitleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBody = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        mTitleView = TextView(this).apply {
            // title is the activity's title at this point, so a screen that wants another heading
            // must set mTitleView.text itself in initViews.
            text = title
            textSize = 18f
            // Padding values here and in addText are raw pixels, not dp.
            setPadding(32, 32, 32, 32)
        }
        mBody.addView(mTitleView)
        setContentView(mBody)
        // The column and the title exist before initViews and init run, so both may use mBody,
        // mTitleView and addText; reaching them any earlier would hit uninitialised lateinit
        // fields.
        initViews()
        init()
    }

    /**
     * Appends one line at the bottom of the column, so lines appear in the order of the calls; a
     * null text gives an empty line.
     */
    protected fun addText(text: CharSequence?) {
        mBody.addView(TextView(this).apply {
            this.text = text
            setPadding(32, 8, 32, 8)
        })
    }
}

class CertificationActivity : PageActivity()

class CollectActivity : PageActivity()

class FeedbackActivity : PageActivity()

class MyAudioActivity : PageActivity()

class MyBankActivity : PageActivity()

class OrderCenterActivity : PageActivity()

class PackageActivity : PageActivity()

class PackageAuthActivity : PageActivity()

class PosterActivity : PageActivity()

class RechargeActivity : PageActivity()

class SettingActivity : PageActivity()

class TaskCenterActivity : PageActivity()

class UserSetActivity : PageActivity()

class VowCenterActivity : PageActivity()

class WalletOut2Activity : PageActivity()

/** Intimacy of the user named by the extras. */
class IntimacyActivity : PageActivity() {
    override fun initViews() {
        addText(intent.getStringExtra("USER_NAME"))
    }
}

/** Visitors (position 0) or footprints (position 1). */
class VisitorActivity : PageActivity() {
    override fun initViews() {
        // Any value other than 1, including a missing extra, picks the visitors title.
        mTitleView.text = if (intent.getIntExtra("position", 0) == 1) "足迹" else "访客"
    }
}

/** The home of a couple: the two user ids. */
class LoversHomeActivity : PageActivity() {
    override fun initViews() {
        addText(intent.getStringExtra("USER_ID"))
        addText(intent.getStringExtra("LOVER_ID"))
    }

    companion object {
        @JvmStatic
        fun start(context: Context, userId: String?, loverId: String?) {
            context.startActivity(
                Intent(context, LoversHomeActivity::class.java)
                    .putExtra("USER_ID", userId)
                    .putExtra("LOVER_ID", loverId)
            )
        }
    }
}

/** The records of one wallet ("walletType"). */
class FinanceRecordActivity : PageActivity() {
    override fun initViews() {
        // A missing walletType reads as 0; the title becomes the wallet's name followed by the
        // records suffix.
        mTitleView.text = WalletTypeEnum.toEnum(intent.getIntExtra("walletType", 0)).getName() + "明细"
    }
}

/** What is about to be published: the feed type and the picked photos or video. */
class PublishActivity : PageActivity() {
    override fun initViews() {
        val feedType = intent.getIntExtra("FEED_TYPE", 0)
        // 30 selects the video label; every other type, including a missing extra read as 0, gets
        // the picture label.
        addText(if (feedType == 30) "视频" else "图片")
        // A list stored under PUBLISH_PATH comes first; without one, a single Photo under the same
        // key is tried, and with neither no path line is added.
        val picked = intent.getParcelableArrayListExtra<Photo>("PUBLISH_PATH")
            ?: listOfNotNull(intent.getParcelableExtra<Photo>("PUBLISH_PATH"))
        picked.forEach { addText(it.path) }
    }
}
