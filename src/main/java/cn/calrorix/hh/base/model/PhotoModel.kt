package cn.calrorix.hh.base.model

/** A picked photo; a null path is the "add photo" slot. */
class PhotoModel(var path: String? = null)
