package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as the data-binding compiler generates it for the app:
 * it merges the app's mapper (com.sj56.why.DataBinderMapperImpl, which in turn collects its dependencies).
 * The app's mapper is added by its package name (the runtime appends ".DataBinderMapperImpl"), so that the
 * runtime finds it once it is built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.sj56.why");
    }
}
