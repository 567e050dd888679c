package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.byteorder;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.ByteOrderEnum;

/**
 * Content can be marked invalid through setContentInvalid. swBaseType has no such call and is
 * changed only through setSwBaseType.
 */
public interface IByteOrder extends IEntity {
 
    /**
     * @return the value of the content attribute
     */
    ByteOrderEnum getContent();

    /**
     * Validity and optionality are separate queries, and neither one answers the other.
     */
    boolean isContentValid();

    /**
     * @param content {@link ByteOrderEnum}
     */
    void setContent(ByteOrderEnum content) throws TresosDBException;
    void setContentInvalid() throws TresosDBException;

    boolean isContentOptional();

    /**
     * @return the value of the swBaseType attribute
     */
    ISwBaseType getSwBaseType();

    boolean isSwBaseTypeValid();

    /**
     * @param swBaseType {@link ISwBaseType}
     */
    void setSwBaseType(ISwBaseType swBaseType) throws TresosDBException;

    boolean isSwBaseTypeOptional();

}
