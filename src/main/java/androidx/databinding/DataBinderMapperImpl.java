package androidx.databinding;

/**
 * The app's merged mapper, as a data binding build writes it: the app module's mapper, whose
 * collectDependencies bring the mappers of the modules it binds against.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarefen.basics.DataBinderMapperImpl());
    }
}
