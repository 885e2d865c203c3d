/*
 * Hands out the single GlideEngine object; both getters return the same instance.
 */
package cn.calrorix.hh.base.utils

/** The image engine handed to the photo picker, which draws its pictures itself. */
object EngineProvider {

    object GlideEngine

    @JvmStatic
    fun getEngine(): GlideEngine = GlideEngine

    @JvmStatic
    fun getImageEngine(): GlideEngine = GlideEngine
}
