package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl, a class that the
 * data binding compiler generates in the app; here it is written by hand the same way.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.av.ol.inventorymanagement.DataBinderMapperImpl());
    }
}
