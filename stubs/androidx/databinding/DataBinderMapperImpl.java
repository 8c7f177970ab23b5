// Stand-in for the class the data-binding compiler generates for this app
// (androidx.databinding.DataBinderMapperImpl), which DataBindingUtil loads by name: it merges the
// app's mapper, com.app.vipc.DataBinderMapperImpl, and through it the mappers it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.vipc.DataBinderMapperImpl());
    }
}
