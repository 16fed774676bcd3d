package androidx.databinding;

/**
 * The app's data-binding mapper, which Android's build tools generate and DataBindingUtil looks up
 * by this name: it hands each layout on to the app module's mapper, which lists the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nornenix.flagship.android.DataBinderMapperImpl());
    }
}
