/*
 * Registers the app package's own mapper as the only child of the merged mapper, so every binding
 * lookup goes to it.
 */
package androidx.databinding;

/**
 * The app's root binder mapper, which the data binding compiler normally generates:
 * DataBindingUtil instantiates this class by name and asks it for every binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlevex.quitaddiction.DataBinderMapperImpl());
  }
}
