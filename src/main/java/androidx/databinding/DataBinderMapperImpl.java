package androidx.databinding;

/**
 * The application-level mapper that DataBindingUtil creates: it merges the app's mapper, which
 * brings in the core, data and base-adapter mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welsatia.DataBinderMapperImpl());
    }
}
