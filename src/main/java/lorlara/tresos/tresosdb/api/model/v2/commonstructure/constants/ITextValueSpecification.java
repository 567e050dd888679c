/*
 * Adds a text value and a metadata item link to the members inherited from IValueSpecification;
 * the value follows the scalar pattern with an invalidating setter and a throwing valid-getter,
 * while the metadata item follows the reference pattern without either.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;

public interface ITextValueSpecification
        extends
        IEntity,
        IValueSpecification {

    String getValue();

    boolean isValueValid();

    String getValidValue() throws TresosDBException;

    void setValue( String value ) throws TresosDBException;

    void setValueInvalid() throws TresosDBException;

    boolean isValueOptional();

    IMetaDataItem getMetaDataItem();

    IMetaDataItem getValidMetaDataItem();

    boolean isMetaDataItemValid();

    boolean isMetaDataItemOptional();

    void setMetaDataItem( IMetaDataItem metaDataItem ) throws TresosDBException;

}
