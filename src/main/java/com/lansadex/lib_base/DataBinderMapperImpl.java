package com.lansadex.lib_base;

/**
 * Data binding mapper for lib_base. It registers no binding layouts of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
