/*
 * Renders one chat row in a recycler list, for several message kinds picked by the entity's type
 * string. convert first resets every view a recycled row may have changed. The matching branch
 * then builds a SpannableStringBuilder from the entity and, where needed, loads medals, bubbles,
 * gift icons or animations through ItemConfigManager, ImageLoader, Glide and SvgaFileManager. Most
 * branches end in the shared tail that writes the builder into the message TextView. The
 * gift-settle branch instead fills a FlexboxLayout with TextViews and returns early. Glide targets
 * for the bubble and gift icon are kept in view tags, so a later bind can cancel them, and every
 * user tap goes to the UserClickCallback.
 */
package cn.calrorix.hh.mt.adapter.chat

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.calrorix.hh.base.BaseApp
import cn.calrorix.hh.base.manager.ItemConfigManager
import cn.calrorix.hh.base.manager.SvgaFileManager
import cn.calrorix.hh.base.msg.GameLotteryAllMsg
import cn.calrorix.hh.base.net.model.ChatEntity
import cn.calrorix.hh.base.net.model.WalletTypeEnum
import cn.calrorix.hh.base.utils.BubbleDrawableBuilder
import cn.calrorix.hh.base.utils.ImageLoader
import cn.calrorix.hh.base.utils.ResourceUtils
import cn.calrorix.hh.base.weight.GrayImageView
import cn.calrorix.hh.mt.widget.PrettyNumber
import cn.calrorix.hh.mt.widget.UserHead

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.sa.app.R
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.reflect.TypeToken
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import me.jessyan.autosize.utils.AutoSizeUtils

import x.lib.utils.XJSONUtils
import x.lib.utils.XOnClickListener
import x.lib.viewtext.XClickableSpan

/**
 * Item provider for a multi-type adapter: it binds rows whose view type matches itemViewType.
 * Every user tap in the row is reported through mProvider.onUser as a user id, a role, a novice
 * flag and a fixed false.
 */
class ChatProvider(private val mProvider: UserClickCallback) :
    BaseItemProvider<ChatEntity?>() {
    /**
     * Placeholder text put into the message in the two gift branches. When the gift icon arrives,
     * its first occurrence is covered with an ImageSpan, so the label text is what shows until
     * then or if the icon never loads.
     */
    internal val label = "[礼物]"
    /**
     * Span instances created once per provider and shared by every row it binds. SPAN_AT or
     * SPAN_AT_RTC is chosen by the entity's isRtc flag.
     */
    private val SPAN_WHITE = ForegroundColorSpan(ResourceUtils.getColor(R.color.white))
    private val SPAN_NAME = ForegroundColorSpan(ResourceUtils.getColor(R.color.txt_live_name))
    private val SPAN_AT = ForegroundColorSpan(ResourceUtils.getColor(R.color.txt_live_at))
    private val SPAN_AT_RTC = ForegroundColorSpan(ResourceUtils.getColor(R.color.txt_room_nice_name))

    /**
     * Player and game name colours, used only by the lottery summary branch.
     */
    private val SPAN_PLAYER_NAME =
        ForegroundColorSpan(ResourceUtils.getColor(R.color.live_player_name))//玩家名字
    private val SPAN_GAME_NAME =
        ForegroundColorSpan(ResourceUtils.getColor(R.color.live_game_name))//玩法名字

    /**
     * Fixed view type the adapter uses to send ChatEntity rows to this provider.
     */
    override val itemViewType: Int
        get() = 536871185

    /**
     * Row layout inflated for every row this provider binds.
     */
    override val layoutId: Int
        get() = R.layout.item_chat


    /**
     * 设置活动勋章
     */
    private fun setActivityMedal(
        activitiesMedalIdArr: List<String>?,
        flexboxLayout: FlexboxLayout
    ) {
        // A null or empty id list hides the whole medal strip. Otherwise the strip is shown, even
        // if no id resolves to an image.
        if (activitiesMedalIdArr != null && activitiesMedalIdArr.isNotEmpty()) {
            flexboxLayout.visibility = View.VISIBLE
            // Recycled rows still hold the previous message's medal views, so they are removed
            // before the current ones are added.
            flexboxLayout.removeAllViews()
            for (i in activitiesMedalIdArr.indices) {
                // Blank ids and ids whose config has no levelImg are skipped without adding a
                // view.
                if (!TextUtils.isEmpty(activitiesMedalIdArr[i])) {
                    val medal = ItemConfigManager.getInstance().getActivityMedal(
                        activitiesMedalIdArr[i]
                    )
                    if (medal != null && !TextUtils.isEmpty(medal.levelImg)) {
                        val imageView = ImageView(context)
                        imageView.scaleType = ImageView.ScaleType.CENTER
                        // The height is a fixed 20dp, scaled by AutoSize.
                        val layoutParams = FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT, AutoSizeUtils.dp2px(
                                BaseApp.getInstance(),
                                20f
                            )
                        )
                        // The margin depends on the list index, not on how many images were added.
                        // For ids ["", "a"], "a" is the first image shown, yet it sits at index 1
                        // and so gets the 4dp left margin.
                        if (i != 0) {
                            layoutParams.leftMargin = AutoSizeUtils.dp2px(
                                BaseApp.getInstance(),
                                4f
                            )
                        }
                        imageView.layoutParams = layoutParams
                        ImageLoader.load(
                            medal.levelImg, imageView
                        )
                        flexboxLayout.addView(imageView)
                    }
                }
            }
        } else {
            // Hidden for a null or empty list, so a recycled row shows no stale medals.
            flexboxLayout.visibility = View.GONE
        }
    }

    /**
     * Cancels the bubble or gift icon that is still loading into view for the row's previous
     * message; the load's target is kept in the view's tag.
     */
    private fun cancelLoad(view: View) = (view.tag as? Target<*>)?.let { Glide.with(context).clear(it) }

    /**
     * Looks up the bubble config for bubbleId and, once its image bitmap loads, turns it into a
     * stretchable background for the content view. The Glide target is stored in the view's tag so
     * cancelLoad can drop it when the row is rebound.
     */
    private fun setBubbleBackground(
        bubbleId: String?,
        view: View
    ) {
        // No bubble id leaves the default background that convert set just before.
        if (TextUtils.isEmpty(bubbleId)) return
        val bubble = ItemConfigManager.getInstance().getBubble(bubbleId)
        if (bubble != null && !TextUtils.isEmpty(bubble.bubbleImage)) {
            // An unknown bubble id, or a config without an image, also keeps the default
            // background, and no tag is written.
            view.tag = Glide.with(context).asBitmap().load(bubble.bubbleImage)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // 将气泡图片做成可拉伸的九宫格背景
                        val builder =
                            BubbleDrawableBuilder(context.resources, resource)
                        builder.setInsetX(1)
                        builder.setInsetY(1)
                        val drawable = builder.build()
                        // Runs asynchronously, so the background changes after convert has
                        // returned. A load cancelled through cancelLoad never reaches this point.
                        view.background = drawable
                    }
                })
        }
    }

    /**
     * set medal
     */
    private fun setMedal(medalId: String?, view: ImageView) {
        // Shows the medal only when the id is non-empty and the config has an image. Every other
        // case hides the view, so a recycled row never keeps an old medal.
        if (TextUtils.isEmpty(medalId)) {
            view.visibility = View.GONE
            return
        }
        val medal = ItemConfigManager.getInstance().getMedal(medalId)
        if (medal != null && !TextUtils.isEmpty(medal.medalImage)) {
            view.visibility = View.VISIBLE
            ImageLoader.load(medal.medalImage, view)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Rows are recycled, so every view a branch may change is reset first: SVGA and medal views
     * gone, tvContent shown, flex layout hidden, pending loads cancelled and the background
     * restored.
     */
    override fun convert(helper: BaseViewHolder, chatEntity: ChatEntity?) {
        // A null entity returns before any reset, so the row keeps whatever the previous bind
        // left.
        if (chatEntity == null) return
        // The SVGA, medal and activity-medal views start hidden. Only the branches that need them
        // show them again.
        helper.setGone(R.id.item_chat_svga, true)
        helper.setGone(R.id.item_chat_medal, true)
        helper.setGone(R.id.ll_activity_medal, true)
        // The intercept icon shows only for intercepted messages.
        helper.setGone(R.id.chat_intercept_iv, !chatEntity.isIntercept)
        // The official badge shows only when userRole is 99.
        helper.setGone(
            R.id.item_chat_official,
            chatEntity.userProfile.userRole != 99
        )

        helper.setImageResource(
            R.id.item_chat_new,
            ResourceUtils.noviceIconRes(chatEntity.userProfile.isNovice)
        )

        // The novice icon is hidden when isNovice is 0 or less. Its resource is still set first
        // from the same value.
        helper.setGone(R.id.item_chat_new, chatEntity.userProfile.isNovice <= 0)

        // Hidden for every role other than 2 and 4. The next block can show it again.
        helper.setGone(
            R.id.item_chat_master,
            (if (chatEntity.userProfile.userRole != 2
                && chatEntity.userProfile.userRole != 4
            ) View.GONE else View.VISIBLE) == View.GONE
        )

        // Net effect: roles 2, 3 and 4 show the master icon, and every other role leaves it gone.
        // Role 3 is first hidden above, then made visible here.
        if (chatEntity.userProfile.userRole == 2 || chatEntity.userProfile.userRole == 3 || chatEntity.userProfile.userRole == 4) {
            helper.setVisible(R.id.item_chat_master, true)
            when (chatEntity.userProfile.userRole) {
                // Role 2 is the only value that reaches this branch, so it gets the host icon, 3
                // the master icon and 4 the super icon.
                0, 1,2 -> helper.setImageResource(
                    R.id.item_chat_master,
                    R.drawable.icon_host
                )
                3 -> {
                    helper.setImageResource(
                        R.id.item_chat_master,
                        R.drawable.icon_chat_master
                    )
                }
                4 -> helper.setImageResource(
                    R.id.item_chat_master,
                    R.drawable.icon_chat_super
                )
            }
        }
        // 设置财富等级
        helper.getView<GrayImageView>(R.id.item_chat_level)
            .setWealthLevel(chatEntity.userProfile.wealthLevel)
        // Gray mode is on only when medalShinyStatus exists and its wealthLevel is not 1. A
        // missing status turns gray off. For example, a status with wealthLevel 0 gives gray.
        helper.getView<GrayImageView>(R.id.item_chat_level)
            .setGrayMode(
                if (chatEntity.userProfile.medalShinyStatus != null) !(chatEntity.userProfile.medalShinyStatus!!.wealthLevel == 1)
                else false)
        // A pretty number is shown only for a positive niceNo. Zero or a negative value hides the
        // view.
        if (chatEntity.userProfile.niceNo > 0) {
            helper.getView<PrettyNumber>(R.id.pId)
                .setUserNiceNo(
                    chatEntity.userProfile.niceNo.toString(),
                    chatEntity.userProfile.niceNoLevel, false
                )
        } else {
            helper.setGone(R.id.pId, true)
        }

        // 是否显示贵族
        helper.setGone(
            R.id.item_chat_nobility,
            true
        )
        // 设置头像
        helper.getView<UserHead>(R.id.userHead)
            .setAvatarSize(chatEntity.userProfile.userAvatar, true)
        helper.getView<UserHead>(R.id.userHead)
            .setHeadwearId(chatEntity.userProfile.headWearAnimationId, "list")
        // 设置昵称
        helper.setText(R.id.item_chat_name, chatEntity.userProfile.userName)
        // Taps on the name and on the avatar both report the sender, not any mentioned user.
        helper.getView<View>(R.id.item_chat_name).setOnClickListener(object : XOnClickListener() {
            override fun onXClick(v: View) {
                mProvider.onUser(
                    chatEntity.userId,
                    chatEntity.userProfile.userRole,
                    chatEntity.userProfile.isNovice,
                    false
                )
            }
        })
        helper.getView<View>(R.id.item_chat_avatar_view).setOnClickListener(object : XOnClickListener() {
            override fun onXClick(v: View) {
                mProvider.onUser(
                    chatEntity.userId,
                    chatEntity.userProfile.userRole,
                    chatEntity.userProfile.isNovice,
                    false
                )
            }
        })
        // Click span for an @mention. Its colour follows isRtc in the same way as SPAN_AT_RTC and
        // SPAN_AT, and a tap reports the mentioned user's id and profile, read when the tap
        // happens.
        val span = XClickableSpan(
            context,
            if (chatEntity.isRtc)
                R.color.txt_room_nice_name
            else
                R.color.txt_live_at,
            object : XOnClickListener() {
                override fun onXClick(v: View) {
                    mProvider.onUser(
                        chatEntity.mentionUserId,
                        chatEntity.mentionProfile.userRole,
                        chatEntity.mentionProfile.isNovice,
                        false
                    )
                }
            }
        )

        // 设置内容
        val tvContent = helper.getView<TextView>(R.id.item_chat_tv_message)
        // The content area uses either tvContent or flexContent. It is reset to tvContent here,
        // and only the gift-settle branch swaps it.
        val flexContent = helper.getView<FlexboxLayout>(R.id.flexContent)
        tvContent.visibility = View.VISIBLE
        flexContent.visibility = View.GONE
        val html = ""
        val ssb = SpannableStringBuilder()
        // Loads still pending for the row's previous message are cancelled before new ones start.
        // Otherwise a late gift icon or bubble bitmap could land on this message.
        cancelLoad(tvContent)
        cancelLoad(helper.getView(R.id.item_chat_content))
        // Restores the default chat background, because a previous bubble bitmap may still be set
        // on this recycled view.
        helper.getView<View>(R.id.item_chat_content).setBackgroundResource(R.drawable.live_chat_bg)
        // A null or unmatched type adds nothing to ssb, so the tail shows an empty message with
        // the resets above.
        if (chatEntity.type != null) {
            when (chatEntity.type) {
                "live:gift:comment" -> {
                    // Builds the giving text, then the quantity, label and combo. For quantity 5
                    // and combo 3 the text becomes the giving string plus "5 ", the label, " " and
                    // "3" followed by the double-hit string.
                    ssb.append(ResourceUtils.getString(R.string.giving))
                    ssb.append(chatEntity.quantity.toString())
                    ssb.append(" ")
                    ssb.append(label)
                    ssb.append(" ")
                    var data =
                        chatEntity.combo.toString() + ResourceUtils.getString(R.string.double_hit)
                    // A combo of exactly 1 drops the combo text, so no highlight span is added
                    // below.
                    if (chatEntity.combo == 1L) {
                        data = ""
                    }
                    ssb.append(data)
                    val str = ssb.toString()
                    if (!TextUtils.isEmpty(data)) {
                        // Colours from the first occurrence of the combo text to the end of the
                        // line.
                        ssb.setSpan(
                            SPAN_NAME,
                            str.indexOf(data, 0, false),
                            str.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The icon is requested only while the context can still host a Glide request.
                    // Otherwise the label text stays as it is.
                    if (ImageLoader.isContextValid(context)) {
                        // The target is stored on tvContent so the next bind of this row can
                        // cancel it.
                        tvContent.tag = Glide.with(context).asDrawable()
                            .apply(ImageLoader.requestOptions())
                            .load(chatEntity.giftIcon)
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // 用礼物图标替换文字标签
                                    resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                                    // Searches the builder's current text, which still matches
                                    // what the tail wrote, because spans do not change the
                                    // characters.
                                    val start = ssb.toString().indexOf(label)
                                    if (start >= 0) {
                                        ssb.setSpan(
                                            ImageSpan(resource),
                                            start,
                                            start + label.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    // The text is set again, because the tail has already assigned
                                    // ssb before this asynchronous callback runs.
                                    tvContent.text = ssb
                                }
                            })
                    }
                }
                "live:msg:text" -> {
                    // 设置气泡
                    if (chatEntity.userProfile.bubbleId != null) {
                        // A null bubbleId leaves the default background restored above.
                        val bubbleId: String = chatEntity.userProfile.bubbleId
                        setBubbleBackground(bubbleId, helper.getView(R.id.item_chat_content))
                    }

                    // 设置勋章
                    val medalId: String? = chatEntity.userProfile.medalId
                    setMedal(medalId, helper.getView(R.id.item_chat_medal))

                    //set activitiesMedal
                    setActivityMedal(
                        chatEntity.userProfile.activitiesMedalIdArr,
                        helper.getView(R.id.ll_activity_medal)
                    )

                    // A null message is treated as empty, and the mention and colour steps then
                    // find nothing to span.
                    val text = if (chatEntity.message == null) "" else chatEntity.message
                    ssb.append(text)
                    val str = ssb.toString()
                    // A mention is coloured only when mentionUserId is non-empty, the text
                    // contains "@", and mentionProfile and its userName are non-null.
                    if (!TextUtils.isEmpty(chatEntity.mentionUserId)) {
                        if (str.contains("@") && chatEntity.mentionProfile != null) {
                            if (chatEntity.mentionProfile!!.userName != null) {
                                val name: String = "@" + chatEntity.mentionProfile?.userName
                                if (str.contains(name)) {
                                    // Only the first "@name" is spanned. For the message "hi @Ann"
                                    // and the name "Ann", "@Ann" starts at 3, so both spans cover
                                    // 3 to 7.
                                    ssb.setSpan(
                                        if (chatEntity.isRtc) SPAN_AT_RTC else SPAN_AT,
                                        str.indexOf(name, 0, false),
                                        str.indexOf(
                                            name,
                                            0,
                                            false
                                        ) + name.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // This click span receives taps only because
                                    // LinkMovementMethod is set at the end of convert.
                                    ssb.setSpan(
                                        span,
                                        str.indexOf(name, 0, false),
                                        str.indexOf(
                                            name,
                                            0,
                                            false
                                        ) + name.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }

                    try {
                        // A per-user text colour spans the whole message. An empty fontColor
                        // leaves the default colour.
                        if (!TextUtils.isEmpty(chatEntity.userProfile.fontColor))
                            ssb.setSpan(
                                ForegroundColorSpan(Color.parseColor(chatEntity.userProfile.fontColor)),
                                0,
                                str.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    } catch (e: Exception) {
                        // Color.parseColor throws on a string it cannot read. The error is only
                        // logged, and the message keeps its other spans.
                        e.printStackTrace()
                    }

                }
                "rtc:facial:expression" -> {
                    // 设置勋章
                    val medalId: String? = chatEntity.userProfile.medalId
                    setMedal(medalId, helper.getView(R.id.item_chat_medal))

                    //set activitiesMedal
                    setActivityMedal(
                        chatEntity.userProfile.activitiesMedalIdArr,
                        helper.getView(R.id.ll_activity_medal)
                    )
                    // Renders a sticker animation in the SVGA view, using Glide for image files
                    // and SvgaFileManager for SVGA files.
                    val svgaImageView =
                        helper.getView<SVGAImageView>(R.id.item_chat_svga)
                    // With both flags false, the view keeps its content after stopping and when
                    // detached.
                    svgaImageView.clearsAfterStop = false
                    svgaImageView.clearsAfterDetached = false
                    // The row's previous image or animation goes, so an unknown suffix or an SVGA
                    // that fails to parse shows an empty view.
                    Glide.with(svgaImageView).clear(svgaImageView)
                    svgaImageView.stopAnimation(true)
                    // The format is chosen by file suffix, and the match is case-sensitive. Other
                    // suffixes load nothing, yet the view is still made visible.
                    if (chatEntity.animUrl.endsWith(".gif")) {
                        Glide.with(svgaImageView)
                            .asGif()
                            .load(chatEntity.animUrl)
                            .addListener(object : RequestListener<GifDrawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<GifDrawable>?,
                                    isFirstResource: Boolean
                                ): Boolean = false

                                override fun onResourceReady(
                                    resource: GifDrawable?,
                                    model: Any?,
                                    target: Target<GifDrawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // playTimes of 0 or less plays once. A positive value is the
                                    // loop count, so 3 loops three times. Returning false lets
                                    // Glide set the drawable into the view.
                                    resource?.setLoopCount(if (chatEntity.playTimes <= 0) 1 else chatEntity.playTimes)
                                    return false
                                }
                            })
                            .into(svgaImageView)
                    } else if (chatEntity.animUrl.endsWith(".png")
                        || chatEntity.animUrl.endsWith(".webp")
                    ) {
                        Glide
                            .with(svgaImageView).load(chatEntity.animUrl)
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean = false

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Only an animated result gets a loop count. A static PNG or
                                    // WebP drawable is shown as loaded.
                                    if (resource is GifDrawable) {
                                        resource.setLoopCount(if (chatEntity.playTimes <= 0) 1 else chatEntity.playTimes)
                                    }
                                    return false
                                }
                            })
                            .into(svgaImageView)
                    } else if (chatEntity.animUrl.endsWith(".svga")) {
                        // The same rule as for GIFs: a non-positive playTimes becomes a single
                        // loop.
                        svgaImageView.loops = if (chatEntity.playTimes > 0) {
                            chatEntity.playTimes
                        } else {
                            1
                        }
                        // Parsing is asynchronous. On success the video is attached and starts at
                        // once. On error nothing is set, so the view stays blank.
                        SvgaFileManager.loadSvga(
                            chatEntity.animUrl,
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    svgaImageView.setVideoItem(videoItem)
                                    svgaImageView.startAnimation()
                                }

                                override fun onError() {
                                }
                            }
                        )
                        // This callback is assigned after the parse request starts, and it is in
                        // place before onComplete starts playback.
                        svgaImageView.callback = object : SVGACallback {
                            override fun onPause() {
                            }

                            override fun onFinished() {
                                // 播放结束后停留在最后一帧
                                svgaImageView.stopAnimation(false)
                            }

                            override fun onRepeat() {
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                            }
                        }
                    }
                    // Shown for every suffix, including ones that loaded nothing.
                    svgaImageView.visibility = View.VISIBLE
                }
                "rtc:gift:settle" -> {
                    // This branch writes into flexContent instead of tvContent, so each recipient
                    // can be its own tappable view.
                    tvContent.visibility = View.GONE
                    flexContent.visibility = View.VISIBLE
                    flexContent.removeAllViews()
                    // 设置勋章
                    val medalId: String? = chatEntity.userProfile.medalId
                    setMedal(medalId, helper.getView(R.id.item_chat_medal))

                    //set activitiesMedal
                    setActivityMedal(
                        chatEntity.userProfile.activitiesMedalIdArr,
                        helper.getView(R.id.ll_activity_medal)
                    )

                    // When allSeat is 1, one phrase stands for all recipients and no per-recipient
                    // views are added. The phrase is left out when isAllRoom is set.
                    if (chatEntity.allSeat == 1) {
                        if (!chatEntity.isAllRoom) ssb.append(
                            ResourceUtils.getString(
                                R.string.gaving_everyone
                            )
                        )
                    } else {
                        // Outside the all-room case, the giving prefix comes before the first
                        // recipient name.
                        if (!chatEntity.isAllRoom) {
                            ssb.append(ResourceUtils.getString(R.string.rtc_giving))
                            ssb.append(" ")
                        }
                        var i = 1
                        // One TextView per recipient key, in the map's iteration order. An empty
                        // target map adds none, and the prefix is then cleared below.
                        for (uid: String in chatEntity.target.keys) {
                            val textView =
                                LayoutInflater.from(context).inflate(
                                    R.layout.item_chat_content,
                                    null
                                ) as TextView
                            // i is 1 only on the first pass. The first view holds the prefix and
                            // first name, and every later view holds a comma and the next name.
                            if (i != 0) {
                                ssb.append(chatEntity.target[uid])
                                if (!chatEntity.isAllRoom) {
                                    // Whitens the prefix. Its length is read from the same string
                                    // resource that was appended at the start of ssb.
                                    ssb.setSpan(
                                        ForegroundColorSpan(
                                            ResourceUtils.getColor(
                                                R.color.white
                                            )
                                        ), 0, ResourceUtils.getString(R.string.rtc_giving).length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                textView.text = ssb
                            } else {
                                textView.text = ("," + chatEntity.target[uid])
                            }
                            // Each recipient view reports its own uid, but with the sender's role
                            // and novice flag.
                            textView.setOnClickListener(object : XOnClickListener() {
                                override fun onXClick(v: View) {
                                    mProvider.onUser(
                                        uid,
                                        chatEntity.userProfile.userRole,
                                        chatEntity.userProfile.isNovice,
                                        false
                                    )
                                }
                            })
                            flexContent.addView(textView)
                            i = 0
                        }
                        // Clears the recipient text so the gift summary below starts from an empty
                        // builder.
                        ssb.clear()
                    }
                    // All-room messages add a view naming the sender, whose name is HTML-escaped
                    // so markup in the name is not interpreted. A null userName is formatted by %s
                    // as the text "null".
                    if (chatEntity.isAllRoom) {
                        val textView =
                            LayoutInflater.from(context).inflate(
                                R.layout.item_chat_content,
                                null
                            ) as TextView
                        val content = String.format(
                            "<font color=\"#FFFFFF\">获得</font>%s<font color=\"#FFFFFF\">赠送的</font>",
                            chatEntity.userProfile.userName?.let { TextUtils.htmlEncode(it) }
                        )
                        // FROM_HTML_MODE_LEGACY exists only from API 24. Older devices use the
                        // single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            textView.text = Html.fromHtml(content)
                        }
                        flexContent.addView(textView)
                    }
                    val textView = LayoutInflater.from(context).inflate(
                        R.layout.item_chat_content,
                        null
                    ) as TextView
                    // Summary text: label, "x" and quantity, an optional combo, then the total
                    // price. For allSeat 1 it follows the everyone phrase still in ssb.
                    ssb.append(" ")
                    ssb.append(label)
                    ssb.append(" ")
                    ssb.append("x")
                    ssb.append(chatEntity.quantity.toString())
                    // The combo text is added only for a combo above 1, the same effect as the
                    // combo == 1 test in the gift-comment branch for positive combos.
                    if (chatEntity.combo > 1) {
                        ssb.append(" ")
                        ssb.append(chatEntity.combo.toString())
                        ssb.append(ResourceUtils.getString(R.string.double_hit))
                    }
                    // The total is computed in Long. For giftPrice 200 and quantity 5 it is 1000,
                    // and the suffix is the currency name from priceType.
                    val totalPrice: Long = chatEntity.giftPrice.toLong() * chatEntity.quantity.toLong()
                    val price = SpannableStringBuilder()
                    price.append(" $totalPrice${WalletTypeEnum.toEnum(chatEntity.priceType)
                        .getName()}")
                    // The span starts at 1 so the leading space keeps its colour, and only the
                    // amount and currency are tinted.
                    price.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.room_nice_gift)),
                        1,
                        price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.append(price)
                    textView.text = ssb
                    // The icon loads asynchronously after the view is added below, so the text is
                    // set again to show the ImageSpan.
                    if (ImageLoader.isContextValid(context)) {
                        // No target is kept for this load, so cancelLoad on a rebind cannot stop
                        // it.
                        Glide.with(context).asDrawable()
                            .apply(ImageLoader.requestOptions())
                            .load(chatEntity.giftIcon)
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // 用礼物图标替换文字标签
                                    resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                                    val start = ssb.toString().indexOf(label)
                                    if (start >= 0) {
                                        ssb.setSpan(
                                            ImageSpan(resource),
                                            start,
                                            start + label.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    textView.text = ssb
                                }
                            })
                    }
                    // The summary view is added before its icon arrives. The callback above then
                    // updates its text in place.
                    flexContent.addView(textView)
                    // Returning here skips the shared tail of convert. That tail would otherwise
                    // write this ssb into the hidden tvContent and reset the movement method.
                    return
                }

                "live:lottery:comment:integrate" -> {
                    // The message body holds a JSON list of prize entries, which is parsed with an
                    // explicit TypeToken so the generic element type survives.
                    val lotteryNumList =
                        XJSONUtils.fromJson<List<GameLotteryAllMsg>>(
                            chatEntity.message,
                            object : TypeToken<List<GameLotteryAllMsg>>() {}.type
                        )

                    var totalDraw = 0L

                    val itemStr = StringBuilder()
                    // Destructuring takes the first three components of each entry as name, count
                    // and awardAmount.
                    for ((name, count, awardAmount) in lotteryNumList) {
                        // The total is the sum of awardAmount times count. For entries (A, 2, 10)
                        // and (B, 1, 50) the total is 70 and itemStr is "2个A,1个B,".
                        totalDraw += awardAmount * count
                        val num = String.format(
                            "%s个%s,",
                            count,
                            name
                        )
                        itemStr.append(num)
                    }
                    val totalNum =
                        totalDraw.toString() + WalletTypeEnum.toEnum(chatEntity.priceType).getName()

                    // The sentence template places the player, the game, the prize list and the
                    // total value in that order.
                    val msg = String.format(
                        "%s在%s游戏中获得%s总价值%s。",
                        chatEntity.userName,
                        chatEntity.activityName,
                        itemStr.toString(),
                        totalNum
                    )
                    ssb.append(msg)
                    var str = ssb.toString()
                    // 高亮玩家名、游戏名和总价
                    val start1 = str.indexOf(chatEntity.userName, 0, false)
                    val end1 = start1 + chatEntity.userName.length
                    // The player name is the first argument, so its first occurrence is normally
                    // at index 0.
                    ssb.setSpan(
                        SPAN_PLAYER_NAME,
                        start1,
                        end1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    str = ssb.toString()

                    val start2 = str.indexOf(chatEntity.activityName, 0, false)
                    val end2 = start2 + chatEntity.activityName.length
                    ssb.setSpan(
                        SPAN_GAME_NAME,
                        start2,
                        end2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    str = ssb.toString()

                    // The total value is highlighted at its first occurrence, which could fall
                    // inside an earlier part of the sentence if the same digits appear there.
                    val start3 = str.indexOf(totalNum, 0, false)
                    val end3 = start3 + totalNum.length
                    ssb.setSpan(
                        SPAN_NAME,
                        start3,
                        end3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Every branch except gift settle ends here, and its ssb becomes tvContent's text.
        if (html.isEmpty()) {
            tvContent.text = ssb
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvContent.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

            } else {
                tvContent.text = Html.fromHtml(html)

            }
        }
        // Set for every row that reaches the tail, whether or not it holds a clickable span.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

}
