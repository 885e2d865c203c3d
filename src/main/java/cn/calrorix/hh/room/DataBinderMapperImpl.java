package cn.calrorix.hh.room;

/**
 * Binding mapper of a module that owns no layouts in this app.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
