package androidx.databinding;

/**
 * Joins the app's layout-to-binding mapper, com.dranetor.ispbuddy.DataBinderMapperImpl, to DataBindingUtil,
 * which looks this class up by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dranetor.ispbuddy.DataBinderMapperImpl());
    }
}
