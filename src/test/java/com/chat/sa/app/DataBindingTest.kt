package com.chat.sa.app

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.calrorix.DataBinderMapperImpl
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DataBindingTest : AppTest() {
    private val context by lazy { ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme) }
    private val mapper = DataBinderMapperImpl()

    private fun inflate(layoutId: Int) = LayoutInflater.from(context).inflate(layoutId, null, false)
    private fun tagged(tag: String?) = View(context).apply { this.tag = tag }

    /** "layout/fr_party_0" -> "FrPartyBindingImpl" */
    private fun bindingName(tag: Any?) = (tag as String).removePrefix("layout/").removeSuffix("_0")
        .split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"

    private fun missingTag(call: () -> Unit) = assertEquals("view must have a tag", assertThrows(RuntimeException::class.java, call).message)

    @Test
    fun everyLayoutBindsByIdAndTag() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        assertEquals(53, layouts.size)
        for ((tag, layoutId) in layouts) {
            val root = inflate(layoutId)
            assertEquals(tag, root.tag)
            assertEquals(layoutId, mapper.getLayoutId(tag))
            val binding = DataBindingUtil.bind<ViewDataBinding>(root)!!
            assertEquals(bindingName(tag), binding.javaClass.simpleName)
            assertSame(root, binding.root)
        }
    }

    @Test
    fun wrongOrMissingTagsAndForeignLayouts() {
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, tagged("layout/fr_me_0"), R.layout.fr_party) }
        val head = mapper.getDataBinder(null, inflate(R.layout.room_grab_head_view), R.layout.room_grab_head_view)
        assertEquals("RoomGrabHeadViewBindingImpl", head.javaClass.simpleName)
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, tagged("layout/fr_party_0"), R.layout.room_grab_head_view) }
        missingTag { mapper.getDataBinder(null, tagged(null), R.layout.room_grab_head_view) }
        assertNull(mapper.getDataBinder(null, tagged(null), R.layout.activity_main))
        assertNull(mapper.getDataBinder(null, inflate(R.layout.fr_party), R.layout.item_magic_dynamic))
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }

    @Test
    fun viewArraysOnlyForIndexLayouts() {
        for (id in listOf(R.layout.index_flash, R.layout.index_navigation_bar, R.layout.index_navigation_room_bar, R.layout.index_top_line)) {
            val root = inflate(id)
            assertEquals(bindingName(root.tag), mapper.getDataBinder(null, arrayOf(root, tagged(null)), id).javaClass.simpleName)
        }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, arrayOf(tagged("layout/index_top_line_0")), R.layout.index_flash) }
        missingTag { mapper.getDataBinder(null, arrayOf(tagged(null)), R.layout.index_flash) }
        assertNull(mapper.getDataBinder(null, arrayOf(inflate(R.layout.fr_party)), R.layout.fr_party))
    }
}
