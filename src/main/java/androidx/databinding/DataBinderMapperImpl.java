package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates; the Android build normally generates it. It adds
 * the app's mapper, which brings in the common layer's and the library ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.peldeto.sousuo.DataBinderMapperImpl());
    }
}
